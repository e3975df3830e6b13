/*
 * Opens the in-app WebActivity on a fixed customer-service chat page, passing the localized title
 * and the address under the "action_title" and "action_url" extras.
 */
package com.valrevan.gps.util;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.StringUtils;
import com.valrevan.R;
import com.valrevan.gps.module.web.WebActivity;

public class JumpUtil {

    public static void jumpToRobot(Context context) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("action_title", StringUtils.getString(R.string.customer_service));
        intent.putExtra("action_url", "https://support.udesk.example/im_client/?web_plugin_id=WEB_PLUGIN_ID_PLACEHOLDER");
        context.startActivity(intent);
    }
}
