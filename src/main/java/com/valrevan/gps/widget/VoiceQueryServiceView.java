/*
 * Compound view that inflates its own layout into itself, shows a title read from its XML
 * attributes, and on setData shows a query line built from the day count.
 */
package com.valrevan.gps.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.valrevan.R;
import com.valrevan.databinding.ViewVoiceQueryServiceBinding;
import com.valrevan.gps.bean.VoiceQuery;

public class VoiceQueryServiceView extends ConstraintLayout {
    private String title;
    private ViewVoiceQueryServiceBinding viewBinding;
    private Context mContext;

    public VoiceQueryServiceView(@NonNull Context context) {
        this(context, null);
    }

    public VoiceQueryServiceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceQueryServiceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initParams must run first, because initView puts the title it reads into the text view.
        initParams(context, attrs);
        initView();
    }

    private void initParams(Context context, AttributeSet attrs){
        mContext = context;
        // When the attribute is absent, title is null and the name text stays empty.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NavigationView);
        // title attribute index within the NavigationView styleable
        title = typedArray.getString(28);
        // The TypedArray is recycled once the single value has been read.
        typedArray.recycle();
    }

    private void initView(){
        // attachToRoot true adds the inflated layout as a child of this view.
        viewBinding = ViewVoiceQueryServiceBinding.inflate(LayoutInflater.from(mContext),
                this, true);
        viewBinding.tvServiceName.setText(title);
    }

    public void setData(VoiceQuery data){
        // A null bean leaves the previous text in place. For 7 days the text reads 7天内录音查询 in
        // color_FFBE7E, followed by 数据 in the default colour.
        if (data == null) return;
        SpanUtils.with(viewBinding.tvServiceContent)
                .append(data.getVoiceUsedDay()+"天内录音查询")
                .setForegroundColor(ColorUtils.getColor(R.color.color_FFBE7E))
                .append("数据")
                .create();
    }
}
