/*
 * Full-width failure dialog kept as one shared static instance that closes itself 800 ms after it
 * is built. with() creates or reuses that instance, and dismiss() clears it, so the next call
 * builds a fresh dialog.
 */
package com.valrevan.gps.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.valrevan.R;

public class CommandFailDialog extends Dialog {

    private static CommandFailDialog dialog;

    private Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            dismiss();
            return false;
        }
    });

    public CommandFailDialog(Context context) {
        super(context, R.style.dialogTheme);  //dialog 样式
        setContentView(R.layout.dialog_command_fail); //对话框布局
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        // Closes the dialog 800 ms after construction; the handler dismisses for any message code.
        mHandler.sendEmptyMessageDelayed(200, 800);
    }

    /**
     * A reused instance keeps the context passed on its first creation.
     */
    public static CommandFailDialog with(Context context) {
        if (dialog == null) {
            dialog = new CommandFailDialog(context);
        }
        return dialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (dialog != null) {
            dialog = null;
        }
        if (mHandler != null) {
            // Drops a pending auto-close message when the dialog is closed early.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Sets outside-touch and back-key cancelling together.
     */
    public CommandFailDialog setCanceled(boolean canceled) {
        setCanceledOnTouchOutside(canceled);
        setCancelable(canceled);
        return this;
    }

    public CommandFailDialog setTitle(String title) {
        TextUtils.isEmpty(title);
        return this;
    }

}
