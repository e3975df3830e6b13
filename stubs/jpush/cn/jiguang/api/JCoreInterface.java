// Stand-in for JCore's JCoreInterface: JCore is the native core of the JPush push service, not served here; it keeps the flag.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {
    private static boolean wakeEnable = true;

    public static void setWakeEnable(Context context, boolean enable) {
        wakeEnable = enable;
    }
}
