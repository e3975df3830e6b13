/*
 * Centres the text together with its left drawable inside the padded width. It measures the widest
 * laid-out line, adds the drawable's intrinsic width and the drawable padding, and shifts the
 * canvas right by half the leftover space before the normal draw.
 */
package com.valrevan.gps.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自定义drawable | 文本整体居中 TextView
 */
public class DrawableCenterTextView extends AppCompatTextView {
    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float contentWith = getWidth() - getPaddingLeft() - getPaddingRight();

        float textLength = 0;
        Layout l = getLayout();

        if (l != null) {
            int line = l.getLineCount();//获取TextView所有行数
            for (int i = 0; i < line; i++) {
                // Uses the right edge of the widest line as the text width; with no layout it
                // stays 0.
                textLength = Math.max(textLength, l.getLineRight(i));
            }
        }

        Drawable drawable = getCompoundDrawables()[0];//获取左侧图片
        float drawableLength = drawable != null ? drawable.getIntrinsicWidth() : 0;//获取内置宽度而不是实际占位宽度
        // Example: text 100, drawable 24, padding 8 gives 132; in a 300px content width the space
        // is 168 and the shift is 84.
        textLength += drawableLength + (textLength > 0 && drawable != null ? getCompoundDrawablePadding() : 0);//获取图片和文字的总宽度(有文字和图片时加上图片与文字的间距)
        int space = (int) ((contentWith - textLength));//控件宽度 - 图片和文字的总宽度 (需要移动的宽度)
        // When space is not positive the content is drawn where it is.
        canvas.save();
        if (space > 0) {
            canvas.translate(space / 2f, 0);//左右两边留出相同的空白
        }
        super.onDraw(canvas);
        // Restoring undoes the translation after the normal draw.
        canvas.restore();
    }

}
