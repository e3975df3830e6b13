/*
 * Two-button dialog: confirm dismisses it and opens VoiceHelpActivity, and cancel only dismisses
 * it. A static instance is shared through with(). The setters return the dialog so calls can be
 * chained before show().
 */
package com.valrevan.gps.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.valrevan.R;
import com.valrevan.gps.module.record.VoiceHelpActivity;

public class VoiceTipsDialog extends Dialog {

    /**
     * A single shared instance. with() returns it while called with the same context, until
     * dismiss() clears it.
     */
    private static VoiceTipsDialog dialog;
    private Context owner;
    private TextView tvTitle, tvContent, tvConfirm, tvCancel;

    public VoiceTipsDialog(Context context) {
        super(context, R.style.dialog_theme);
        setContentView(R.layout.dialog_voice_tips);
        // Stretches the dialog window to full screen width.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> dismiss());
        tvConfirm.setOnClickListener(v -> {
            // Dismissing first also clears the shared instance before the next screen starts.
            dismiss();
            // Uses the context given to the constructor to start the help screen.
            ActivityUtils.startActivity(new Intent(context, VoiceHelpActivity.class));
        });
        // By default neither the back key nor an outside touch closes the dialog; only the two
        // buttons do.
        setCanceled(false);
    }

    /**
     * Builds a new dialog when none is cached or the cached one belongs to another context.
     * Clearing happens in dismiss().
     */
    public static VoiceTipsDialog with(Context context) {
        // Owners are compared by reference, so a different context object always builds a new
        // dialog.
        if (dialog == null || dialog.owner != context) {
            dialog = new VoiceTipsDialog(context);
            dialog.owner = context;
        }
        return dialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clears the shared instance whichever dialog is dismissed.
        if (dialog != null) {
            dialog = null;
        }
    }

    public VoiceTipsDialog setCanceled(boolean canceled) {
        // One flag drives both outside-touch and back-key cancelling.
        setCanceledOnTouchOutside(canceled);
        setCancelable(canceled);
        return this;
    }

    public VoiceTipsDialog setTitle(String title) {
        // Null or empty text keeps the text from the layout; setMessage, setConfirm and setCancel
        // follow the same rule.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        return this;
    }

    public VoiceTipsDialog setMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            tvContent.setText(msg);
        }
        return this;
    }

    public VoiceTipsDialog setConfirm(String confirm) {
        if (!TextUtils.isEmpty(confirm)) {
            tvConfirm.setText(confirm);
        }
        return this;
    }

    public VoiceTipsDialog setCancel(String cancel) {
        if (!TextUtils.isEmpty(cancel)) {
            tvCancel.setText(cancel);
        }
        return this;
    }
}
