/*
 * Opens this app's details page in an app store. startMarket picks the store package from the ROM
 * vendor via getBrandName, and openMarket sends a market details intent restricted to that
 * package. When no vendor matches, a fallback store package is tried if installed, and otherwise a
 * store web page opens in a browser. Each level catches ActivityNotFoundException and other
 * exceptions and only logs them, so a missing store is logged rather than thrown. The PACKAGE_NAME
 * constants hold store package names, and the class is reached through the lazily created instance
 * from getTools.
 */
package com.valrevan.gps.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.blankj.utilcode.util.RomUtils;

public class MarketTools {
    private static final String schemaUrl = "market://details?id=";
    private static MarketTools tools;

    /**
     * 返回工具类对象
     *
     * @return
     */
    public static MarketTools getTools() {
        // Created lazily on the first call and reused afterwards; the instance holds no state.
        if (tools == null) {
            tools = new MarketTools();
        }
        return tools;
    }

    /**
     * 启动应用市场用来显示应用详细信息，或者评论
     *
     * @param mContext 上下文
     */
    public void startMarket(Context mContext) {
        startMarket(mContext, mContext.getPackageName());

    }

    /**
     * 启动应用市场用来显示应用详细信息，或者评论
     *
     * @param mContext      上下文
     * @param myPackageName 你的应用包名
     * @return true 成功启动
     */
    public boolean startMarket(Context mContext, String myPackageName) {
        Log.e("MarketTools", myPackageName);
        try {
            String brand = getBrandName();//获取手机品牌
            // An empty brand means none of the four vendor checks matched. If the fallback store
            // is installed it is opened and true is returned; otherwise a browser page opens and
            // execution continues to the call below with the empty brand.
            if (brand == null || "".equals(brand)) {
                if (isCheckBaiduOrYYB(mContext, PACKAGE_NAME.TENCENT_PACKAGE_NAME)) {
                    startMarket(mContext, myPackageName, PACKAGE_NAME.TENCENT_PACKAGE_NAME);//跳转应用宝
                    return true;
                }
                openBrowser(mContext, "https://sj.qq.com/appdetail/com.valrevan.gps");
            }
            // Returns true once the call is made; openMarket catches its own failures, so true
            // does not prove that a store opened.
            startMarket(mContext, myPackageName, brand);
            return true;
        } catch (android.content.ActivityNotFoundException anfe) {
            Log.e("MarketTools", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("MarketTools", "其他错误：" + e.getMessage());
        }
        return false;
    }

    /**
     * 启动应用市场用来显示应用详细信息，或者评论
     *
     * @param mContext           上下文
     * @param myPackageName      你的应用包名
     * @param targetPackageName 目标市场应用包名
     */
    public void startMarket(Context mContext, String myPackageName, String targetPackageName) {
        try {
            openMarket(mContext, myPackageName, targetPackageName);
        } catch (android.content.ActivityNotFoundException anfe) {
            Log.e("MarketTools", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("MarketTools", "其他错误：" + e.getMessage());
        }
    }

    /**
     * 打开应用市场
     *
     * @param mContext           上下文
     * @param myPackageName      你的应用包名
     * @param targetPackageName 目标市场应用包名
     */
    private void openMarket(Context mContext, String myPackageName, String targetPackageName) {
        try {
            // Builds the market details URI for the package; setPackage limits resolution to the
            // chosen store, so the system offers no chooser.
            Uri uri = Uri.parse(schemaUrl + myPackageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(targetPackageName);
            // NEW_TASK is needed when the Context is not an Activity, such as an application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            Log.e("MarketTools", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("MarketTools", "其他错误：" + e.getMessage());
        }
    }

    /**
     * 判断是否安装应用宝
     *
     * @param mContext 上下文
     * @param pkgName  应用宝包名
     * @return true 安装
     */
    private boolean isCheckBaiduOrYYB(Context mContext, String pkgName) {
        return isInstalled(pkgName, mContext);
    }

    /**
     * 根据包名判断该应用是否安装
     *
     * @param packageName 包名
     * @param context     上下文
     * @return 安装状态
     */
    private boolean isInstalled(String packageName, Context context) {
        PackageInfo packageInfo = null;
        // An empty name reports not installed without asking the PackageManager.
        if (!"".equals(packageName) && packageName.length() > 0) {
            try {
                // getPackageInfo throws NameNotFoundException for an absent package, which maps to
                // false.
                packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                packageInfo = null;
            }
            if (packageInfo == null) {
                return false;
            } else {
                return true;
            }

        } else {
            return false;
        }

    }

    /**
     * 获取手机品牌并返回应用市场包名
     *
     * @return 应用市场包名
     */
    private String getBrandName() {
        // Checks run in a fixed order and the first matching ROM wins; other vendors get an empty
        // string, which startMarket treats as no vendor store.
        if (RomUtils.isHuawei()) {
            return PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
        } else if (RomUtils.isOppo()) {
            return PACKAGE_NAME.OPPO_PACKAGE_NAME;
        } else if (RomUtils.isXiaomi()) {
            return PACKAGE_NAME.XIAOMI_PACKAGE_NAME;
        } else if (RomUtils.isVivo()) {
            return PACKAGE_NAME.VIVO_PACKAGE_NAME;
        }
        return "";
    }

    private String getDeviceBrand() {
        return Build.BRAND;
    }

    public static class PACKAGE_NAME {
        public static final String HUAWEI_PACKAGE_NAME = "com.huawei.appmarket";
        public static final String XIAOMI_PACKAGE_NAME = "com.xiaomi.market";
        public static final String OPPO_PACKAGE_NAME = "com.oppo.market";
        public static final String VIVO_PACKAGE_NAME = "com.bbk.appstore";
        public static final String TENCENT_PACKAGE_NAME = "com.tencent.android.qqdownloader";
    }

    public static class BRAND {
        public static final String HUAWEI_BRAND = "HUAWEI";
        public static final String HONOR_BRAND = "HONOR";
        public static final String XIAOMI_BRAND = "XIAOMI";
        public static final String OPPO_BRAND = "OPPO";
        public static final String VIVO_BRAND = "VIVO";
    }

    /**
     * 打开浏览器
     *
     * @param context 实例
     * @param url     网址
     */
    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // Starts nothing when no activity can handle the address, instead of throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.resolveActivity(context.getPackageManager());
            // The chooser lets the user pick a browser each time rather than using a default.
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        }
    }
}
