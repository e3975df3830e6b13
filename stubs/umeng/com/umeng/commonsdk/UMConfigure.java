// Stand-in for Umeng's UMConfigure: the served com.umeng.umsdk:common 9.5.6 classes (class-file version 51 without
// stack map frames) fail JVM bytecode verification under Robolectric (VerifyError); there is no analytics service here anyway.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static String appKey, channel;
    private static boolean initialised;

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        preInit(context, appKey, channel);
        initialised = true;
    }
}
