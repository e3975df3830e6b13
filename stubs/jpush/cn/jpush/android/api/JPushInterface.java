// Stand-in for JPush's JPushInterface: JPush is a push service with native JCore code, not served here; it keeps what it is given and receives nothing.
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class JPushInterface {
    private static final Map<Integer, BasicPushNotificationBuilder> builders = new HashMap<>();
    private static boolean initialised;

    public static void setPushNotificationBuilder(Integer id, BasicPushNotificationBuilder builder) {
        builders.put(id, builder);
    }

    public static void init(Context context) {
        initialised = true;
    }
}
