/*
 * Builds route-planning links for three map apps and hands them to the system as ACTION_VIEW
 * intents. Each one is pinned to its app with setPackage, except the geo: form, which any map
 * handler may take. isAvilibleList tells a caller which of the three apps are installed, so it can
 * offer only those. Every launch goes through start, which lets the system's
 * ActivityNotFoundException reach the caller when nothing handles the link.
 */
package com.selbelor.workerwebsite.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts route planning in an installed map app (Tencent, Gaode/Amap, Baidu) or in whatever
 * app handles geo: links. Each method throws when no app takes the link; callers catch it.
 */
public class AmapUtil {
    /**
     * The order here fixes the order of isAvilibleList's result: Tencent, then Gaode, then Baidu.
     */
    private static final String[] MAP_PACKAGES = {"com.tencent.map", "com.autonavi.minimap", "com.baidu.BaiduMap"};

    /**
     * The map apps among MAP_PACKAGES that are installed.
     */
    public static List<String> isAvilibleList(Context context) {
        List<String> result = new ArrayList<>();
        List<PackageInfo> installed = context.getPackageManager().getInstalledPackages(0);
        // The inner loop stops at the first match, so each package appears at most once; an empty
        // list means none of the three is installed.
        for (String pkg : MAP_PACKAGES) {
            for (PackageInfo info : installed) {
                if (pkg.equals(info.packageName)) {
                    result.add(pkg);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Device map through a geo: link; dest is "lat,lng".
     */
    public static void invokeNavi(Context context, String mode, String sid, String slat, String slon,
                                  String sname, String dest, String dev, String sourceApplication) {
        // dest serves as both the location and the query; for example, dest "22.5,114.0" gives
        // geo:22.5,114.0?q=22.5,114.0&mode=... followed by the encoded source name.
        Uri uri = Uri.parse("geo:" + dest + "?q=" + dest + "&mode=" + mode + "&src=" + Uri.encode(sourceApplication));
        start(context, new Intent(Intent.ACTION_VIEW, uri));
    }

    public static void goToBaiduNaviActivity(Context context, double originLat, double originLng,
                                             double destLat, double destLng, String mode) {
        // coord_type=gcj02 tells Baidu Maps the numbers are GCJ-02 coordinates, latitude before
        // longitude. The doubles print through Double.toString, so 22.5 becomes "22.5".
        String url = "baidumap://map/direction?origin=" + originLat + "," + originLng
                + "&destination=" + destLat + "," + destLng + "&coord_type=gcj02&mode=" + mode;
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage("com.baidu.BaiduMap"));
    }

    public static void goToBaiduNaviActivity(Context context, double destLat, double destLng, String mode) {
        String url = "baidumap://map/direction?destination=" + destLat + "," + destLng
                + "&coord_type=gcj02&mode=" + mode;
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage("com.baidu.BaiduMap"));
    }

    public static void goToGaodeNaviActivity(Context context, String sourceApplication, String sid, String slat,
                                             String slon, String dlat, String dlon, String dname, String did,
                                             String dev, String t) {
        // Only sourceApplication and dname are URL-encoded. The other values are inserted as
        // given, so they must already be valid inside a query string.
        String url = "amapuri://route/plan/?sourceApplication=" + Uri.encode(sourceApplication)
                + "&sid=" + sid + "&slat=" + slat + "&slon=" + slon
                + "&did=" + did + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + Uri.encode(dname)
                + "&dev=" + dev + "&t=" + t;
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage("com.autonavi.minimap"));
    }

    public static void goToTenCentNaviActivity(Context context, String type, String from, double fromLat,
                                               double fromLng, String to, double toLat, double toLng) {
        String url = "qqmap://map/routeplan?type=" + type + "&from=" + Uri.encode(from)
                + "&fromcoord=" + fromLat + "," + fromLng + "&to=" + Uri.encode(to)
                + "&tocoord=" + toLat + "," + toLng;
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage("com.tencent.map"));
    }

    public static void goToTenCentNaviActivity(Context context, String type, String to, double toLat, double toLng) {
        // The start point is the literal CurrentLocation rather than coordinates, so no fromcoord
        // is sent.
        String url = "qqmap://map/routeplan?type=" + type + "&from=CurrentLocation&to=" + Uri.encode(to)
                + "&tocoord=" + toLat + "," + toLng;
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage("com.tencent.map"));
    }

    private static void start(Context context, Intent intent) {
        // Android refuses startActivity from a non-Activity context unless FLAG_ACTIVITY_NEW_TASK
        // is set, so application or service contexts get the flag.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
