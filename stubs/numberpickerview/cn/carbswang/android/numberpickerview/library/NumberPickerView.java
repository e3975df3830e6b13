// Stand-in for NumberPickerView (cn.carbswang.android:NumberPickerView), which no registry here
// serves. The framework NumberPicker already has the displayed values, value, min value and
// wrap the app uses; refreshByNewDisplayedValues swaps in a new list of values from index 0.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class NumberPickerView extends NumberPicker {
    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refreshByNewDisplayedValues(String[] values) {
        boolean wrap = getWrapSelectorWheel();
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        setWrapSelectorWheel(wrap);
    }
}
