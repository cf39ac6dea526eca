/*
 * Wraps IApplication for Robolectric runs. onCreate switches SoLoader to test mode before the
 * normal start-up runs, and afterTest tears down ARouter and then Glide, while the two hooks
 * before a test do nothing.
 */
package com.dravevel.commonnanning.base;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.facebook.soloader.SoLoader;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * Robolectric takes "Test" + the manifest's application class when the test class path has it.
 * ARouter and Glide keep static state that outlives one test in a sandbox: reset after each.
 */
public class TestIApplication extends IApplication implements TestLifecycleApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();          // Fresco's native loader has nothing to load on a JVM
        super.onCreate();
    }

    @Override public void beforeTest(Method method) {}
    @Override public void prepareTest(Object test) {}

    @Override
    public void afterTest(Method method) {
        ARouter.openDebug();               // destroy() works in debug mode only
        try {
            // A RuntimeException from destroy() is swallowed, so Glide.tearDown still runs after
            // every test.
            ARouter.getInstance().destroy();
        } catch (RuntimeException notInitialised) {
            // init failed or never ran
        }
        Glide.tearDown();
    }
}
