// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no
// registry here serves. A text header: the static texts name each state (the app sets them); below them the time
// of the last refresh, formatted with REFRESH_HEADER_UPDATE, unless turned off or empty.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    public static String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static String REFRESH_HEADER_LOADING = "正在加载...";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_FINISH = "刷新完成";
    public static String REFRESH_HEADER_FAILED = "刷新失败";
    public static String REFRESH_HEADER_UPDATE = "'上次更新' M-d HH:mm";

    private final TextView title;
    private final TextView lastTime;
    private boolean enableLastTime = true;
    private Date lastUpdate;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density));
        title = new TextView(context);
        lastTime = new TextView(context);
        lastTime.setTextSize(12);
        lastTime.setVisibility(GONE);
        addView(title);
        addView(lastTime);
        title.setText(REFRESH_HEADER_PULLING);
    }

    public ClassicsHeader setEnableLastTime(boolean enable) {
        enableLastTime = enable;
        showLastTime();
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshState state) {
        switch (state) {
            case PullDownToRefresh:
                title.setText(REFRESH_HEADER_PULLING);
                break;
            case ReleaseToRefresh:
                title.setText(REFRESH_HEADER_RELEASE);
                break;
            case Refreshing:
                title.setText(REFRESH_HEADER_REFRESHING);
                break;
            case RefreshFinish:
                title.setText(REFRESH_HEADER_FINISH);
                lastUpdate = new Date();
                showLastTime();
                break;
            default:
                break;
        }
    }

    private void showLastTime() {
        boolean show = enableLastTime && lastUpdate != null && !REFRESH_HEADER_UPDATE.isEmpty();
        lastTime.setVisibility(show ? VISIBLE : GONE);
        if (show) {
            lastTime.setText(new SimpleDateFormat(REFRESH_HEADER_UPDATE).format(lastUpdate));
        }
    }
}
