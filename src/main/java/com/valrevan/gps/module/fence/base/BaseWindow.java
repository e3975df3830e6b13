/*
 * A full-screen popup over a translucent dark background whose content is inflated from a layout
 * id, slides in from the bottom, and slides out before the window really closes. Call setLayout
 * after construction to inflate mainView and apply the window settings in init; findViewById and
 * the animated dismiss both depend on mainView. The shouldAnimation flag is shared by the entry
 * and exit: the first animated dismiss clears it, so later dismiss calls close at once. It also
 * offers a loading tip dialog and a helper that lays content out over the full screen and the
 * display cutout.
 */
package com.valrevan.gps.module.fence.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.valrevan.R;

public class BaseWindow extends PopupWindow implements PopupWindow.OnDismissListener {
    protected View mainView;

    protected boolean shouldAnimation = true;

    protected Activity context;
    private QMUITipDialog mQMUITipDialog;

    public BaseWindow(Activity context) {
        // Resizes the popup when the soft keyboard opens instead of letting the keyboard cover its
        // content.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.context = context;
    }

    public void setLayout(int layout) {
        // A zero id or a null activity returns early, leaving mainView unset and init uncalled.
        if (layout == 0)
            return;
        if (context == null)
            return;

        try {
            LayoutInflater m = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (m != null) {
                mainView = m.inflate(context.getResources().getLayout(layout), null);
                if (shouldAnimation) {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.abc_slide_in_bottom);
                    // The entry slide runs for 250 ms, overriding the loaded animation's own
                    // duration.
                    animation.setDuration(250);
                    mainView.startAnimation(animation);
                }
                mainView.setVisibility(View.VISIBLE);
                init();
            }
        } catch (Exception e) {
        }

    }

    public void init() {
        setContentView(mainView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // ARGB 0xb0000000 is black at alpha 176 of 255, dimming whatever lies behind the
        // full-screen popup.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public View findViewById(int res) {
        return mainView.findViewById(res);
    }

    @Override
    public void onDismiss() {
        // Sets the host activity's window alpha back to fully opaque.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 1f;
        context.getWindow().setAttributes(lp);

    }


    @Override
    public void dismiss() {
        // With animation off, the popup closes at once; otherwise the exit slide runs first and
        // the real dismiss follows.
        if (!shouldAnimation) {
            super.dismiss();
        } else {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.abc_slide_out_bottom);
            animation.setDuration(250);
            mainView.startAnimation(animation);
            // Cleared before the slide ends, so another dismiss during the animation closes the
            // window at once instead of restarting the slide.
            shouldAnimation = false;

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Posting moves the real dismiss to a later turn of the current thread's
                    // message loop, outside the animation callback.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            BaseWindow.super.dismiss();
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    protected void fullScreen(View v) {
        v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // Clipping is turned off only on API 23 and on API 28 and above, which lets the popup
        // extend past the screen bounds there.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setClippingEnabled(false);
        }
        // Let the window extend into the display cutout area
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // This changes the host activity's window, not the popup's own.
            final WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES; // Use the screen cutout area whenever possible
            context.getWindow().setAttributes(attributes);
        }
    }

    protected void showProgress() {
        // A finishing activity gets no dialog, and mQMUITipDialog keeps its previous value.
        if (!context.isFinishing()) {
            QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(context.getString(R.string.loading));
            // Each call creates a new dialog and overwrites the field, so hideProgress dismisses
            // only the latest one.
            mQMUITipDialog = builder.create();
            mQMUITipDialog.setCancelable(true);
            mQMUITipDialog.show();
        }
    }

    protected void hideProgress() {
        // The null check covers a hide that comes before any show.
        if (mQMUITipDialog != null) {
            mQMUITipDialog.dismiss();
        }
    }
}
