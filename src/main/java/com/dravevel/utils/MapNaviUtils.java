/*
 * Starts driving directions between two named points, and isInstalled picks the route. When the
 * map app is present, the request is an app-scheme URI pinned to that app's package. Otherwise it
 * is a web navigation URL opened by whatever handles ACTION_VIEW.
 */
package com.dravevel.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 地图导航：装了高德地图就用高德规划路线，否则用浏览器打开高德的网页导航。
 */
public class MapNaviUtils {

    private static final String AMAP_PACKAGE = "com.autonavi.minimap";

    /**
     * @param startLat  起点纬度
     * @param startLng  起点经度
     * @param startName 起点名称
     * @param endLat    终点纬度
     * @param endLng    终点经度
     * @param endName   终点名称
     */
    public static void isMapNaviUtils(Activity activity, double startLat, double startLng, String startName,
                                      String endLat, String endLng, String endName) {
        Intent intent;
        if (isInstalled(activity, AMAP_PACKAGE)) {
            // Latitude and longitude are separate parameters here; names are percent-encoded and
            // coordinates are concatenated as given.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("amapuri://route/plan/?sourceApplication=app"
                    + "&slat=" + startLat + "&slon=" + startLng + "&sname=" + Uri.encode(startName)
                    + "&dlat=" + endLat + "&dlon=" + endLng + "&dname=" + Uri.encode(endName)
                    + "&dev=0&t=0"));
            // Pinning the package sends the app-scheme intent only to that app.
            intent.setPackage(AMAP_PACKAGE);
        } else {
            // The web form takes each point as lng,lat,name, so a start at 22.8, 108.3 named A
            // becomes from=108.3,22.8,A.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://uri.amap.com/navigation"
                    + "?from=" + startLng + "," + startLat + "," + Uri.encode(startName)
                    + "&to=" + endLng + "," + endLat + "," + Uri.encode(endName)
                    + "&mode=car&src=app&callnative=0"));
        }
        activity.startActivity(intent);
    }

    private static boolean isInstalled(Activity activity, String packageName) {
        try {
            // Only the lookup's outcome matters: a found package means installed, and
            // NameNotFoundException means not.
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
