/*
 * Shows a full-screen common window with up to two option rows and a cancel button, and reports
 * the tapped option to a listener as 1 or 2. The constructor loads the layout, looks up and wires
 * the views, then applies the labels, hiding row 2 when its label is null. Each tap first closes
 * the window unless setDimiss(false) was called, then dispatches by view id.
 */
package com.valrevan.gps.widget;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valrevan.R;
import com.valrevan.gps.module.fence.base.BaseWindow;

/**
 * 通用界面，最多提供两个按钮
 */
public class CommWindow extends BaseWindow implements View.OnClickListener {

    /**
     * Receives 1 for the first option row and 2 for the second; the cancel button never calls it.
     */
    public interface CommWindowListener {
        // 按钮1回调 1，按钮2回调 2
        void onClick(int which);
    }

    CommWindowListener listener = null;
    /**
     * When true, any tap closes the window before the listener runs.
     */
    boolean isDimiss = true;

    /**
     * @param context 上下文
     * @param btnStr1 按钮1
     * @param btnStr2 按钮2
     * @param c       回调监听类
     */
    public CommWindow(Activity context, String btnStr1, String btnStr2, final CommWindowListener c) {
        super(context);

        setLayout(R.layout.board_common);
        // Must follow setLayout, since the lookups read views from the loaded layout.
        initView();

        listener = c;
        if (text1 != null && btnStr1 != null) {
            text1.setText(btnStr1);
            text1.setVisibility(View.VISIBLE);
        }

        if (text2 != null) {
            text2.setText(btnStr2);
        }

        // A null second label hides the whole row, leaving only one option.
        if (btnStr2 == null) {
            board_2.setVisibility(View.GONE);
        }
    }

    /**
     * 控件对象
     */
    @BindView(R.id.board_common_text_1)
    TextView text1;
    @BindView(R.id.board_common_text_2)
    TextView text2;
    @BindView(R.id.board_common_btn_2)
    LinearLayout board_2;
    /**
     * 界面组件
     */
    private void initView() {
        text1 = mainView.findViewById(R.id.board_common_text_1);
        text2 = mainView.findViewById(R.id.board_common_text_2);
        findViewById(R.id.board_common_btn_1).setOnClickListener(this);
        board_2 = mainView.findViewById(R.id.board_common_btn_2);
        board_2.setOnClickListener(this);
        findViewById(R.id.board_common_cancle_btn).setOnClickListener(this);

        fullScreen(mainView);
    }
    public void setDimiss(boolean dimiss){
        this.isDimiss = dimiss;
    }
    /**
     * 按键响应
     */
    @Override
    public void onClick(View v) {

        // Cancel still closes the window when this flag is false.
        if (isDimiss){
            dismiss();
        }

        switch (v.getId()) {
            case R.id.board_common_btn_1:
                if (listener != null) {
                    listener.onClick(1);
                }
                break;

            case R.id.board_common_btn_2:
                if (listener != null) {
                    listener.onClick(2);
                }
                break;

            case R.id.board_common_cancle_btn:
                dismiss();
                break;
            default:
                break;
        }
    }
}
