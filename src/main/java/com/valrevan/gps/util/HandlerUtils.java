/*
 * Runs a repeating one-second countdown driven by a main-looper Handler. Each tick reports the
 * current value to the time listener, then schedules the next tick as an empty message whose what
 * field is the new counter. resetRefresh starts or restarts it, clear pauses it by dropping
 * pending ticks, and destroy is the last call, nulling the handler and shutting down the executor.
 * The finish listener runs on a single background thread, so its code must not touch views
 * directly.
 */
package com.valrevan.gps.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class HandlerUtils {

    private OnRefreshFinishListener mOnRefreshFinishListener;
    private OnRefreshTimeListener mOnRefreshTimeListener;
    private final int delayMillis = 1000;
    private int mVarietyRecordTime;
    private Handler mHandler;
    private ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
    private int mRecordTime = 30;

    public HandlerUtils() {
        mHandler = new Handler(Looper.getMainLooper(), msg -> {
            int what = msg.what;
            notifyRefreshTime(what);
            if (what == mRecordTime) {     //等于初始值通知完成
                service.execute(() -> {
                    notifyRefreshFinish();
                });
                // With time 3 the ticks run 3 (finish, counter to 2), 2 (to 1), 1 (back to 3), 3
                // (finish) and so on; with time 1 this branch matches every tick, so finish fires
                // each second and the counter stays 1.
                if (what > 1)
                    mVarietyRecordTime--;
            } else if (what == 1) {        //等于1还原计时器记录的时间
                mVarietyRecordTime = mRecordTime;
            } else {
                mVarietyRecordTime--;     //-1继续刷新
            }
            //延迟执行
            mHandler.postDelayed(() -> mHandler.sendEmptyMessage(mVarietyRecordTime), delayMillis);
            return false;
        });
    }

    public void resetRefresh(int time) {
        mRecordTime = time;
        mVarietyRecordTime = mRecordTime;
        // Dropping queued ticks first keeps a restart from leaving two countdown chains running.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(() -> mHandler.sendEmptyMessage(mVarietyRecordTime));
    }

    public void clear() {
        mHandler.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        clear();
        setRefreshFinishListener(null);
        setRefreshTimeListener(null);
        service.shutdown();
        mHandler = null;
    }

    public void setRefreshFinishListener(OnRefreshFinishListener listener) {
        this.mOnRefreshFinishListener = listener;
    }

    public void setRefreshTimeListener(OnRefreshTimeListener listener) {
        this.mOnRefreshTimeListener = listener;
    }

    private void notifyRefreshTime(int time) {
        OnRefreshTimeListener listener = mOnRefreshTimeListener;
        if (listener != null) {
            listener.onRefreshTime(time);
        }
    }

    private void notifyRefreshFinish() {
        // read once: this runs on the executor while destroy() may clear the field
        OnRefreshFinishListener listener = mOnRefreshFinishListener;
        if (listener != null) {
            listener.onRefreshFinish();
        }
    }

    public interface OnRefreshTimeListener {
        void onRefreshTime(int time);
    }

    public interface OnRefreshFinishListener {
        void onRefreshFinish();
    }
}
