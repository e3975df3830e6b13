// Stand-in for Umeng's MobclickAgent: the served com.umeng.umsdk:common 9.5.6 classes fail JVM bytecode verification
// under Robolectric (VerifyError), and there is no analytics service here; events are dropped.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
    }
}
