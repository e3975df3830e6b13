// Stand-in for the contrarywind WheelView (com.contrarywind:wheelview), which no registry here
// serves. One wheel of the Android-PickerView time picker, here a framework NumberPicker.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {
    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
