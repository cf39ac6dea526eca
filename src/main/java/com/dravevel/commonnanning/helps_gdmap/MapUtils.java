/*
 * Computes the straight-line distance between two points given as string latitude and longitude
 * values, and returns it in kilometres as text with two decimals and a km suffix.
 */
package com.dravevel.commonnanning.helps_gdmap;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.example.tomasyb.baselib.util.ObjectUtils;

import java.text.DecimalFormat;

/**
 * 地图计算帮助类
 */
public class MapUtils {

    /**
     * 计算两点之间直线距离
     *
     * @param latitudeA 第一点纬度
     * @param longitudeA 第一点经度
     * @param latitudeB 第二点纬度
     * @param longitudeB 第二点经度
     * @return 返回距离(单位:km)
     */
    public static String calculateLineDistance(String latitudeA, String longitudeA, String latitudeB, String longitudeB) {
        String result = "0.00";
        // If any coordinate is null or empty, the default "0.00km" is returned; non-numeric text
        // makes parseDouble throw NumberFormatException.
        if (ObjectUtils.isNotEmpty(latitudeA) && ObjectUtils.isNotEmpty(longitudeA) && ObjectUtils.isNotEmpty(latitudeB) && ObjectUtils.isNotEmpty(longitudeB)) {
            LatLng latLngA = new LatLng(Double.parseDouble(latitudeA), Double.parseDouble(longitudeA));
            LatLng latLngB = new LatLng(Double.parseDouble(latitudeB), Double.parseDouble(longitudeB));
            float m = AMapUtils.calculateLineDistance(latLngA, latLngB);
            // The distance arrives in metres, so 1234.5 m becomes 1.2345 and formats as 1.23; the
            // separator follows the default locale.
            result = new DecimalFormat("0.00").format(m / 1000.0F);
        }
        return result + "km";
    }

}
