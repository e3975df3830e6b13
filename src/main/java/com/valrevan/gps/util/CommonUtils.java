/*
 * Stateless static helpers used across screens: predicates over global account state read from
 * GlobalValue (scene type, user type, friend quotas), predicates over the integer flags of a
 * Device, date and unit formatting, centred toasts and navigation intents. setAddress is the only
 * asynchronous helper; it reverse-geocodes a DeviceStatus through PosClient and keeps the last
 * resolved status in the TextView's tag so repeated binds skip the request. Several helpers build
 * on others: jumToTripRecord uses isPhoneLocation, isFriendExpire uses isMySelf, and the address,
 * app-type and app-id getters branch on the constant isHere.
 */
package com.valrevan.gps.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valrevan.databinding.ViewToastBinding;
import com.valrevan.gps.bean.Device;
import com.valrevan.gps.bean.DeviceStatus;
import com.valrevan.gps.bean.FuncBean;
import com.valrevan.gps.module.replay.PhoneTripRecordActivity;
import com.valrevan.gps.module.replay.TripRecordActivity;
import com.valrevan.gps.network.java.PosClient;
import com.valrevan.gps.persistence.GlobalValue;
import com.valrevan.gps.widget.OnAddressSuccess;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class CommonUtils {

    /**
     * Produces 32 uppercase hexadecimal characters, which is a random UUID's 36-character text
     * with its four hyphens removed.
     */
    public static String uuid() {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }

    /**
     * 带图标的toast
     *
     * @param tip
     * @param imgResource
     */
    public static void showIconToast(Context context, String tip, int imgResource) {
        ViewToastBinding mToastBinding = ViewToastBinding.inflate(LayoutInflater.from(context), null, false);
        mToastBinding.ivIcon.setImageResource(imgResource);
        mToastBinding.tvContent.setText(tip);
        ToastUtils.make().setDurationIsLong(false).setGravity(Gravity.CENTER, 0, 0).show(mToastBinding.getRoot());
    }

    /**
     * 是否是手机定位模式
     *
     * @return
     */
    public static boolean isPhoneLocation() {
        // A missing scene type counts as not phone mode, and only the value 1 selects it.
        Integer sceneType = GlobalValue.getSceneType();
        return sceneType != null && 1 == sceneType.intValue();
    }

    /**
     * 获取日期对应的星期
     *
     * @param date
     * @return
     */
    public static String getWeekOfDate(Date date) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar numbers days from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the
        // Sunday-first array; Wednesday gives 4 - 1 = 3.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekDays[w];
    }

    /**
     * 给定日期返回开始时间
     *
     * @param date
     * @return
     */
    public static String getStartTime(Date date) {
        if (date == null) return "";
        StringBuilder sb = new StringBuilder();
        // Locale.US keeps the digits ASCII, and the day is taken in the default time zone, so any
        // instant within one day yields the same string.
        sb.append(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date));
        sb.append(" 00:00:00");
        return sb.toString();
    }

    /**
     * 给定日期返回结束时间
     *
     * @param date
     * @return
     */
    public static String getEndTime(Date date) {
        if (date == null) return "";
        StringBuilder sb = new StringBuilder();
        sb.append(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date));
        // Uses the same day formatting as getStartTime, closed at the last second of the day to
        // bound an inclusive range.
        sb.append(" 23:59:59");
        return sb.toString();
    }

    /**
     * 跳转到行实记录
     */
    public static void jumToTripRecord(Context context) {
        if (CommonUtils.isPhoneLocation()) {
            context.startActivity(new Intent(context, PhoneTripRecordActivity.class));
        } else {
            context.startActivity(new Intent(context, TripRecordActivity.class));
        }
    }

    /**
     * 获取行驶里程
     *
     * @param todayMileage
     * @return
     */
    public static String getTodayMileage(Double todayMileage) {
        // The input is in metres: 1500 passes 1.5 to the formatter with a km suffix, while 999
        // stays in metres.
        if (todayMileage >= 1000) {
            return TextUtil.decimalFormat(todayMileage / 1000) + "km";
        } else {
            return TextUtil.decimalFormat(todayMileage) + "m";
        }
    }

    public static String getTodayStep(String todayStep) {
        try {
            // TextUtils.isEmpty treats null and empty text alike, so both show the dash
            // placeholder.
            if (TextUtils.isEmpty(todayStep)) {
                return "-";
            }
            return todayStep + "步";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "-";
    }

    public static void setAddress(TextView tvAddress, DeviceStatus deviceStatus, OnAddressSuccess onAddressSuccess) {
        // The TextView's tag holds the DeviceStatus last resolved into this view; an equal status
        // (by DeviceStatus.equals) means the shown address is current, so no request is sent.
        Object tag = tvAddress.getTag();
        if (tag != null) {
            if (tag instanceof DeviceStatus) {
                if (((DeviceStatus) tag).equals(deviceStatus)) {
                    return;
                }
            }
        }
        // Sends both coordinate pairs, the current car id and the fixed value 115; the listener
        // writes straight into the captured TextView.
        PosClient.geo(deviceStatus.getLat(), deviceStatus.getLon(), deviceStatus.getLatc(), deviceStatus.getLonc(), GlobalValue.Companion.getCarId(), 115, new PosClient.OnGEOListener() {
            @Override
            public void onSuccess(String gpsAddress) {
                try {
                    if (StringUtils.isEmpty(gpsAddress)) {
                        tvAddress.setText("没有定位信息");
                    } else {
                        tvAddress.setText(gpsAddress);
                    }
                    // The tag is stored only on success, so after onFail the next call with the
                    // same status requests again instead of keeping the placeholder.
                    tvAddress.setTag(deviceStatus);
                    if (onAddressSuccess != null) {
                        onAddressSuccess.onSuccess();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail() {
                tvAddress.setText("没有定位信息");
            }
        });
    }

    /**
     * 是否可以添加用户
     * 如果可以使用人数大于已使用人数则可以添加
     */
    public static boolean isCanAddFriend() {
        // Requires relate-friends mode 2 and a free slot: a total of 5 with 3 related leaves 2 and
        // returns true, while 5 with 5 returns false.
        return (2 == GlobalValue.Companion.getRelateFriends() && GlobalValue.Companion.getTotalRelatedCount() - GlobalValue.Companion.getRelatedCount() > 0);
    }

    /**
     * 是否有套餐，车辆特有的
     *
     * @return
     */
    public static boolean hasPeriod(Device device) {
        // Needs tryOut 1 plus at least one remaining day; isExperience adds the non-phone scene
        // condition to the same test.
        return device != null && 1 == device.getTryOut() && device.getTryOutDay() > 0;
    }

    /**
     * 是否是自己本人的设备
     *
     * @param device
     * @return
     */
    public static boolean isMySelf(Device device) {
        return device != null && 1 == device.getSceneType() && device.getListType() == 0;
    }

    /**
     * 车辆设备是否体验中
     */
    public static boolean isExperiencing(Device device) {
        return device != null && 2 == device.getServiceStatus() && device.getExpired() == 0 && device.getTryOut() == 0;
    }

    /**
     * 体验期
     */
    public static boolean isExperience(Device device) {
        return device != null && 1 != device.getSceneType() && 1 == device.getTryOut() && device.getTryOutDay() > 0;
    }

    /**
     * 设备未激活
     */
    public static boolean isActive(Device device) {
        // Returns true when a non-phone-scene device has no active time (null or empty), so true
        // means not yet activated.
        return device != null && 1 != device.getSceneType() && TextUtils.isEmpty(device.getActiveTime());
    }

    /**
     * 手机好友是否过期
     *
     * @param device
     * @return
     */
    public static boolean isFriendExpire(Device device) {
        // Combines a per-device check (phone scene, not the user's own, not the initiator) with
        // the global relate-friends mode 3.
        return device != null && 1 == device.getSceneType() && !CommonUtils.isMySelf(device) && device.getInitiator() != 1 && 3 == GlobalValue.Companion.getRelateFriends();
    }

    /**
     * 是否是华为nam-al00手机
     *
     * @return
     */
    public static boolean isEnactPhone() {
        return RomUtils.isHuawei() && "nam-al00".equalsIgnoreCase(Build.PRODUCT);
    }

    /**
     * isVehicleUser and isPhoneUser are exact complements over user type 5.
     */
    public static boolean isVehicleUser() {
        return 5 == GlobalValue.getUserType();
    }

    public static boolean isPhoneUser() {
        return 5 != GlobalValue.getUserType();
    }

    public static void showCenterToast(String msg) {
        ToastUtils.make().setDurationIsLong(false).setGravity(Gravity.CENTER, 0, 0).show(msg);
    }

    /**
     * 首页点击设备列表计算设备列表展示的高度
     *
     * @param device
     * @return
     */
    public static int getFuncHeight(int height, List<FuncBean> device) {
        try {
            if (CollectionUtils.isEmpty(device)) {
                return 0;
            }
            // Items sit four per row, and the result removes one row's share of the height: 9
            // items make ceil(9/4)=3 rows, so height 300 gives 300*(1-1/3)=200; one to four items
            // give 0.
            double size = device.size();
            double l = Math.ceil(size / 4);
            return (int) (height * (1 - 1 / l));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static boolean isNotOpen(Device device) {
        return device != null && 5 == GlobalValue.getUserType() && 1 != device.getSceneType() && device.getServiceStatus() != 1 && 1 == device.getExpired();
    }

    public static boolean isHasIdleFriend() {
        // Works like isCanAddFriend but measures against the enabled friend count instead of the
        // related count.
        return (2 == GlobalValue.Companion.getRelateFriends() && GlobalValue.Companion.getTotalRelatedCount() - GlobalValue.Companion.getEnableFriendCount() > 0);
    }

    public static String getPrivacyUrl() {
        // isHere is constant false, so the second address is returned; getServiceUrl, getAppType
        // and getWXinAppId branch the same way.
        if (CommonUtils.isHere()) {
            return "https://www.vendor.example/lib/file/capp_privacy_version1.html";
        } else {
            return "https://www.vendor.example/static/privacy/location_sprite_privacy.html";
        }
    }

    public static String getServiceUrl() {
        if (CommonUtils.isHere()) {
            return "https://www.vendor.example/lib/file/capp_service_version1.html";
        } else {
            return "https://www.vendor.example/static/privacy/location_sprite_service.html";
        }
    }

    /**
     * 渠道标识
     *
     * @return
     */
    public static String getAppType() {
        return isHere() ? "0" : "1";
    }

    /**
     * 微信登录信息
     *
     * @return
     */
    public static String getWXinAppId() {
        return isHere() ? "WECHAT_APP_ID_PLACEHOLDER_1" : "WECHAT_APP_ID_PLACEHOLDER_2";
    }

    /**
     * Constant false, which fixes the branch taken by the getters above.
     */
    public static boolean isHere() {
        return false;
    }

    public static boolean isLife() {
        return true;
    }
}
