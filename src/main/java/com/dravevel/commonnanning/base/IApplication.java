/*
 * Sets up the shared libraries once per process, registers the route tables before ARouter.init,
 * and starts a background fetch of the region tree. When the fetch succeeds, setLocations rebuilds
 * the tree with a "whole" entry at the front of every level. It then flattens the tree into three
 * parallel lists of names for a three-column picker. The finished lists replace the static fields
 * only at the end; a failed fetch is ignored and leaves them as they were.
 */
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
import com.dravevel.commonnanning.common.URLConstant;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.LocationEntity;
import com.dravevel.commonnanning.ui.entity.RegionEntity;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * The app's Application: sets up the libraries the screens use and holds the app-wide region
 * lists that the line filters and the address picker share.
 */
public class IApplication extends Application {

    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static IApplication instance;

    /** The site's regions for the lines filter (LineActivity fills it on first use). */
    public List<RegionEntity> regionList = new ArrayList<>();
    public static List<String> siteRegionList = new ArrayList<>();
    /**
     * The province / city / district tree for the address picker; index 0 at each level is the
     * "whole" entry (the country, or the whole of the parent).
     */
    public static List<LocationEntity> locationList = new ArrayList<>();
    /**
     * Picker columns: options1Items[i] is the i-th top entry, options2Items[i][j] its j-th child,
     * options3Items[i][j][k] that child's k-th child, all in locationList's order.
     */
    public static List<String> options1Items = new ArrayList<>();
    public static List<List<String>> options2Items = new ArrayList<>();
    public static List<List<List<String>>> options3Items = new ArrayList<>();

    public static IApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the library setup, so getInstance is already non-null for the rest of
        // start-up.
        instance = this;
        Utils.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        x.Ext.init(this);
        Fresco.initialize(this);
        // ARouter finds its generated roots by scanning the APK's dex; the register step that the
        // build plugin does on a device is done here, before init.
        AppRouteRegistry.register(
                new IRouteRoot[]{new ARouter$$Root$$arouterapi(), new ARouter$$Root$$app()},
                new IProviderGroup[]{new ARouter$$Providers$$arouterapi()},
                new IInterceptorGroup[0]);
        ARouter.init(this);
        loadLocations();
    }

    /** Loads the region tree of URLConstant.LOCATION into the address picker's lists. */
    private void loadLocations() {
        // Subscribed on the io scheduler with no observeOn, so setLocations runs off the main
        // thread, and errors are dropped.
        RetrofitHelper.getApiService().getLocations(URLConstant.LOCATION)
                .subscribeOn(Schedulers.io())
                .subscribe(this::setLocations, e -> { });
    }

    /**
     * A response whose datas is null returns at once and leaves all four lists untouched.
     */
    private synchronized void setLocations(BaseResponse<LocationEntity> response) {
        if (response.getDatas() == null) return;
        List<LocationEntity> tree = new ArrayList<>();
        // Index 0 of the top column is "全国", whose only child and grandchild are also "全国".
        tree.add(whole("全国"));
        for (LocationEntity province : response.getDatas()) {
            // Each province is rebuilt as a whole() node, so its cities follow its own whole
            // entry; e.g. a province with two cities gives a city column of three names.
            LocationEntity p = whole(province.getRegion());
            for (LocationEntity city : province.getSub()) {
                LocationEntity c = whole(city.getRegion());
                // A city's districts follow its own whole entry; e.g. a city with districts A and
                // B gives the district column [city, A, B].
                c.getSub().addAll(city.getSub());
                p.getSub().add(c);
            }
            tree.add(p);
        }
        // Keeps only the names, level by level; the same indexes in each list point at the same
        // place in the tree.
        List<String> o1 = new ArrayList<>();
        List<List<String>> o2 = new ArrayList<>();
        List<List<List<String>>> o3 = new ArrayList<>();
        for (LocationEntity p : tree) {
            o1.add(p.getRegion());
            List<String> cities = new ArrayList<>();
            List<List<String>> districts = new ArrayList<>();
            for (LocationEntity c : p.getSub()) {
                cities.add(c.getRegion());
                List<String> ds = new ArrayList<>();
                for (LocationEntity d : c.getSub()) ds.add(d.getRegion());
                districts.add(ds);
            }
            o2.add(cities);
            o3.add(districts);
        }
        // Fields are swapped only after the full build, so existing lists are never filled part
        // way.
        locationList = tree;
        options1Items = o1;
        options2Items = o2;
        options3Items = o3;
    }

    /** A place whose first child is the whole of it (a picker column's "whole" entry). */
    private static LocationEntity whole(String region) {
        // The place, its first child and that child's only child all carry the same name, so
        // picking "whole" in one column gives the parent's name in every later column.
        LocationEntity place = new LocationEntity(region);
        LocationEntity all = new LocationEntity(region);
        all.getSub().add(new LocationEntity(region));
        place.getSub().add(all);
        return place;
    }
}
