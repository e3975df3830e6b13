// Stand-in for com.baseframe (a private base library, not served by any registry here):
// shows a QMUITipDialog for a moment, then dismisses it; onDestroy dismisses the one showing.
package com.baseframe.utils.ui;

import android.os.Handler;
import android.os.Looper;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class TipHelper {
    private static final long SHOW_MILLIS = 1500;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private QMUITipDialog current;

    public void showTip(QMUITipDialog dialog) {
        onDestroy();
        current = dialog;
        dialog.show();
        handler.postDelayed(this::onDestroy, SHOW_MILLIS);
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (current != null && current.isShowing()) {
            current.dismiss();
        }
        current = null;
    }
}
