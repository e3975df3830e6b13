// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which no registry here
// serves. Inflates the caller's layout, whose WheelViews carry the ids year, month, day, hour,
// min and second (the app's own ids, as in the original); the wheels the type leaves out are
// hidden. The wheels start at the current time; returnData hands their date to the listener.
package com.bigkoo.pickerview.view;

import android.os.Build;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;
import com.valrevan.R;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /** Years offered either side of the current one. */
    private static final int YEAR_SPAN = 50;

    private final TimePickerBuilder options;
    private final View root;
    private final WheelView[] wheels = new WheelView[IDS.length];
    private boolean keyBackCancelable = true;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        ViewGroup parent = options.decorView;
        root = LayoutInflater.from(options.context).inflate(options.layoutRes, parent, false);
        if (options.customListener != null) {
            options.customListener.customLayout(root);
        }
        Calendar now = Calendar.getInstance();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSizeSp,
                options.context.getResources().getDisplayMetrics());
        for (int i = 0; i < IDS.length; i++) {
            WheelView wheel = root.findViewById(IDS[i]);
            wheels[i] = wheel;
            final String label = options.labels[i] == null ? "" : options.labels[i];
            wheel.setFormatter(v -> String.format("%02d%s", v, label));
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextSize(px);
            }
            int offset = FIELDS[i] == Calendar.MONTH ? 1 : 0;
            int value = now.get(FIELDS[i]) + offset;
            if (FIELDS[i] == Calendar.YEAR) {
                wheel.setMinValue(value - YEAR_SPAN);
                wheel.setMaxValue(value + YEAR_SPAN);
            } else {
                wheel.setMinValue(now.getActualMinimum(FIELDS[i]) + offset);
                wheel.setMaxValue(now.getActualMaximum(FIELDS[i]) + offset);
            }
            wheel.setValue(value);
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        }
        // the day wheel follows the month's length
        WheelView.OnValueChangeListener days = (picker, oldVal, newVal) -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
            wheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        };
        wheels[0].setOnValueChangedListener(days);
        wheels[1].setOnValueChangedListener(days);
        root.setFocusableInTouchMode(true);
        root.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && keyBackCancelable && isShowing()) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
            return false;
        });
    }

    public void show(boolean withAnim) {
        if (isShowing() || options.decorView == null) {
            return;
        }
        options.decorView.addView(root);
        root.requestFocus();
        if (withAnim) {
            root.setAlpha(0f);
            root.animate().alpha(1f).setDuration(200);
        }
    }

    public void setKeyBackCancelable(boolean cancelable) {
        keyBackCancelable = cancelable;
    }

    public void returnData() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        if (options.listener != null) {
            options.listener.onTimeSelect(c.getTime(), null);
        }
    }

    private boolean isShowing() {
        return root.getParent() != null;
    }

    private void dismiss() {
        ((ViewGroup) root.getParent()).removeView(root);
    }
}
