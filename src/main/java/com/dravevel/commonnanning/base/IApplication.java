package com.dravevel.commonnanning.base;

import android.app.Application;

import com.alibaba.android.arouter.core.AppRouteRegistry;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;

/**
 * The app's Application: sets up the libraries the screens use and holds the app-wide region
 * lists that the line filters and the address picker share.
 */
public class IApplication extends Application {

    private static IApplication instance;

    public static IApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // ARouter finds its generated roots by scanning the APK's dex; the register step that the
        // build plugin does on a device is done here, before init.
        AppRouteRegistry.register(
                new IRouteRoot[]{new ARouter$$Root$$arouterapi(), new ARouter$$Root$$app()},
                new IProviderGroup[]{new ARouter$$Providers$$arouterapi()},
                new IInterceptorGroup[0]);
        ARouter.init(this);
    }
}
