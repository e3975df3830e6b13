/*
 * Shows a full-screen popup that asks the user to confirm an area name, dimming the host
 * activity's window while it is open. The caller fills the name through setTvCurrentAreaContent
 * and registers an OnClickSureListener, then calls showPop. "Modify" opens AreaListActivity to
 * pick an area. OK refuses to close while the text still equals the area_choose placeholder and
 * shows a red tip instead. Every close goes through the dismiss override, which hides the tip
 * again and restores the window alpha to 1.
 */
package com.valrevan.gps.module.fence;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valrevan.R;

/**
 * One onClick handles the modify, cancel and OK views, telling them apart by view id.
 */
public class AreaPop extends PopupWindow implements View.OnClickListener{
    private View mPopView;
    private OnClickSureListener mOnClickSureListener;

    private TextView tvCurrentAreaContent;
    private TextView tvTipRed;

    /**
     * Must be an Activity: setBackgroundAlpha casts it to one, so any other Context fails with
     * ClassCastException on show or dismiss.
     */
    private Context mContext;

    public AreaPop(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // The layout is inflated with no parent, so the popup's size comes from the setWidth and
        // setHeight calls below, not from the layout's root.
        mPopView = LayoutInflater.from(context).inflate(R.layout.pop_area, null);
        setContentView(mPopView);
        initView(mPopView);
        // Both dimensions are MATCH_PARENT, so the popup covers the whole screen and its
        // transparent background lets the dimmed activity show through.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(false);
        getContentView().setFocusableInTouchMode(true);
        getContentView().setFocusable(true);

    }

    private void initView(View popView) {

        tvCurrentAreaContent = popView.findViewById(R.id.tv_current_area_content);
        tvTipRed = popView.findViewById(R.id.tv_tip_red);

        popView.findViewById(R.id.tv_modify).setOnClickListener(this);
        popView.findViewById(R.id.cancelBtn).setOnClickListener(this);
        popView.findViewById(R.id.okBtn).setOnClickListener(this);

    }

    /**
     * A new name counts as a choice, so any red "please choose" tip from an earlier OK press is
     * hidden.
     */
    public void setTvCurrentAreaContent(String cityName) {
        tvCurrentAreaContent.setText(cityName);
        tvTipRed.setVisibility(View.GONE);
    }

    public void setOnClickSureListener(OnClickSureListener onClickSureListener) {
        this.mOnClickSureListener = onClickSureListener;
    }

    public void showPop() {
        setBackgroundAlpha(0.5f);
        showAtLocation(getContentView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Changes the alpha of the whole activity window: 0.5 while the popup shows and 1 after
     * dismiss. FLAG_DIM_BEHIND is added on each call and is not cleared here.
     */
    private void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_modify:
                Intent intent = new Intent(mContext,AreaListActivity.class);
                // Type 1 marks this request. FenceActivity.onReceive accepts AreaCodeEvent types 1
                // and 3 and writes the returned name into this popup.
                intent.putExtra("type",1);
                mContext.startActivity(intent);

                break;
            case R.id.okBtn:
                // Trimmed text equal to the area_choose string means no area has been chosen yet,
                // so the tip is shown and the popup stays open.
                if(tvCurrentAreaContent.getText().toString().trim().equals(mContext.getResources().getString(R.string.area_choose))){
                    tvTipRed.setVisibility(View.VISIBLE);
                }else {
                    // With no listener set, OK does nothing and the popup stays open.
                    if(mOnClickSureListener != null){
                        mOnClickSureListener.onClick(tvCurrentAreaContent.getText().toString().trim());
                        dismiss();
                    }
                }

                break;
            case R.id.cancelBtn:
                // Cancel notifies the listener only while the placeholder is still shown, and it
                // passes the placeholder text itself. It always closes the popup.
                if(tvCurrentAreaContent.getText().toString().trim().equals(mContext.getResources().getString(R.string.area_choose))){
                    if(mOnClickSureListener != null){
                        mOnClickSureListener.onClick(tvCurrentAreaContent.getText().toString().trim());
                    }
                }
                dismiss();
                break;
        }
    }

    /**
     * Any dismissal that calls dismiss() on this popup runs this override, so the next show starts
     * with the tip hidden and the window at full alpha.
     */
    @Override
    public void dismiss() {
        tvTipRed.setVisibility(View.GONE);
        setBackgroundAlpha(1f);
        super.dismiss();
    }

    /**
     * Receives the trimmed area name when OK succeeds, or the placeholder text when Cancel is
     * pressed before a choice.
     */
    public interface OnClickSureListener {
        void onClick(String areaName);
    }
}
