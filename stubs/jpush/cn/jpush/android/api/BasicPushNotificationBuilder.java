// Stand-in for JPush's BasicPushNotificationBuilder: JPush is a push service with native JCore code, not served here; it only keeps its fields.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
