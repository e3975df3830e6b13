// Stand-in for com.baseframe (a private base library, not served by any registry here):
// a Dialog that on creation sets getLayoutRes() as its content, then runs initView,
// initListener and initData in that order.
package com.baseframe.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public abstract class BaseDialog extends Dialog {
    protected Context mContext;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
        initView();
        initListener();
        initData();
    }

    public View findView(int id) {
        return findViewById(id);
    }

    public abstract int getLayoutRes();

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData();
}
