package com.valrevan.gps.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.valrevan.R;
import com.valrevan.gps.map.base.LatLng;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 数字格式化、坐标串转换与复制
 */
public class TextUtil {

    //保留两位小数，如 1.5 → "1.50"
    public static String decimalFormat(double value) {
        return new DecimalFormat("0.00").format(value);
    }

    //取整，如 45.6 → "46"
    public static String decimal0Format(double value) {
        return new DecimalFormat("0").format(value);
    }

    /**
     * A voltage reading in millivolts as volts with two decimals: "12500" gives "12.50".
     */
    public static String getMathTwoDecimal(String milli) {
        if (TextUtils.isEmpty(milli)) return "0";
        return new BigDecimal(milli.trim()).divide(new BigDecimal(1000), 2, RoundingMode.HALF_UP).toPlainString();
    }

    public static double getSixDecimal(double value) {
        return new BigDecimal(value).setScale(6, RoundingMode.HALF_UP).doubleValue();
    }

    public static double getTowDecimal(double value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Parses a fence's "lng,lat;lng,lat;…" into points (LatLng(lat, lng)); malformed pairs are skipped.
     */
    public static List<LatLng> makeLatLngList(String points) {
        List<LatLng> list = new ArrayList<>();
        if (TextUtils.isEmpty(points)) return list;
        for (String s : points.split(";")) {
            String[] p = s.split(",");
            if (p.length == 2) {
                try {
                    list.add(new LatLng(Double.parseDouble(p[1]), Double.parseDouble(p[0])));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return list;
    }

    //makeLatLngList 的逆过程
    public static String makeString(List<LatLng> points) {
        StringBuilder builder = new StringBuilder();
        for (LatLng p : points) {
            if (builder.length() > 0) builder.append(";");
            builder.append(p.getLon()).append(",").append(p.getLat());
        }
        return builder.toString();
    }

    public static void copyText(Context context, String text) {
        if (TextUtils.isEmpty(text)) return;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
        ToastUtils.showShort(R.string.copy_success);
    }
}
