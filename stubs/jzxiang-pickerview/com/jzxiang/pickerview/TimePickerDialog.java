// Stand-in for jzxiang TimePickerDialog (com.jzxiang.pickerview:TimePickerDialog), which no
// registry here serves. An androidx DialogFragment (the original is a support-library one) with a
// title bar and one framework NumberPicker per field. The wheels start at the current time and are
// kept within min..max (min defaults to the epoch, max to now); confirm hands the chosen minute (seconds 0) to
// the OnDateSetListener. The colours are colour resource ids, as the app passes them.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private OnDateSetListener callBack;
    private String cancelText = "";
    private String sureText = "";
    private String titleText = "";
    private final String[] labels = {"", "", "", "", ""};
    private boolean cyclic = true;
    private long minMillis;
    private long maxMillis = System.currentTimeMillis();
    private long currentMillis = System.currentTimeMillis();
    private int themeColorRes;
    private int normalColorRes;
    private int selectorColorRes;
    private int textSizeSp = 16;
    private Type type = Type.ALL;

    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar min = Calendar.getInstance();
    private final Calendar max = Calendar.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        if (themeColorRes != 0) {
            bar.setBackgroundColor(ContextCompat.getColor(context, themeColorRes));
        }
        TextView cancel = barText(context, cancelText, padding, 0);
        TextView title = barText(context, titleText, padding, 1);
        TextView sure = barText(context, sureText, padding, 0);
        bar.addView(cancel);
        bar.addView(title);
        bar.addView(sure);
        root.addView(bar);

        LinearLayout row = new LinearLayout(context);
        row.setPadding(padding, 0, padding, 0);
        min.setTimeInMillis(minMillis);
        max.setTimeInMillis(Math.max(minMillis, maxMillis));
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(Math.min(Math.max(currentMillis, min.getTimeInMillis()), max.getTimeInMillis()));
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = new NumberPicker(context);
            final String label = labels[i];
            final int offset = FIELDS[i] == Calendar.MONTH ? 1 : 0;
            wheel.setFormatter(v -> String.format("%02d%s", v, label));
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> refreshRanges());
            styleWheel(context, wheel);
            wheels[i] = wheel;
            wheel.setMaxValue(Integer.MAX_VALUE);
            wheel.setValue(now.get(FIELDS[i]) + offset);
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        refreshRanges();
        root.addView(row);

        cancel.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onDateSet(this, getSelectedMillis());
            }
            dismiss();
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    /** The chosen minute in epoch milliseconds. */
    private long getSelectedMillis() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                wheels[3].getValue(), wheels[4].getValue(), 0);
        return c.getTimeInMillis();
    }

    /** Narrows each wheel to what min and max allow given the wheels before it. */
    private void refreshRanges() {
        boolean atMin = true;
        boolean atMax = true;
        Calendar probe = Calendar.getInstance();
        probe.clear();
        for (int i = 0; i < FIELDS.length; i++) {
            int offset = FIELDS[i] == Calendar.MONTH ? 1 : 0;
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                probe.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
            }
            int low = atMin ? min.get(FIELDS[i]) + offset : probe.getActualMinimum(FIELDS[i]) + offset;
            int high = atMax ? max.get(FIELDS[i]) + offset : probe.getActualMaximum(FIELDS[i]) + offset;
            if (FIELDS[i] == Calendar.YEAR) {
                low = min.get(Calendar.YEAR);
                high = max.get(Calendar.YEAR);
            }
            NumberPicker wheel = wheels[i];
            int value = Math.min(Math.max(wheel.getValue(), low), high);
            wheel.setMinValue(low);
            wheel.setMaxValue(high);
            wheel.setValue(value);
            wheel.setWrapSelectorWheel(cyclic);
            atMin = atMin && value == low;
            atMax = atMax && value == high;
        }
    }

    private void styleWheel(Context context, NumberPicker wheel) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                getResources().getDisplayMetrics());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextSize(px);
            if (normalColorRes != 0) {
                wheel.setTextColor(ContextCompat.getColor(context, normalColorRes));
            }
        }
        for (int i = 0; i < wheel.getChildCount(); i++) {
            if (wheel.getChildAt(i) instanceof EditText && selectorColorRes != 0) {
                ((EditText) wheel.getChildAt(i)).setTextColor(ContextCompat.getColor(context, selectorColorRes));
            }
        }
    }

    private static TextView barText(Context context, String text, int padding, float weight) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(0xFFFFFFFF);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new LinearLayout.LayoutParams(weight > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.callBack = listener;
            return this;
        }

        public Builder setCancelStringId(String text) {
            dialog.cancelText = text;
            return this;
        }

        public Builder setSureStringId(String text) {
            dialog.sureText = text;
            return this;
        }

        public Builder setTitleStringId(String text) {
            dialog.titleText = text;
            return this;
        }

        public Builder setYearText(String text) {
            dialog.labels[0] = text;
            return this;
        }

        public Builder setMonthText(String text) {
            dialog.labels[1] = text;
            return this;
        }

        public Builder setDayText(String text) {
            dialog.labels[2] = text;
            return this;
        }

        public Builder setHourText(String text) {
            dialog.labels[3] = text;
            return this;
        }

        public Builder setMinuteText(String text) {
            dialog.labels[4] = text;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            dialog.cyclic = cyclic;
            return this;
        }

        public Builder setMaxMillseconds(long millis) {
            dialog.maxMillis = millis;
            return this;
        }

        public Builder setCurrentMillseconds(long millis) {
            dialog.currentMillis = millis;
            return this;
        }

        public Builder setThemeColor(int colorRes) {
            dialog.themeColorRes = colorRes;
            return this;
        }

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int colorRes) {
            dialog.normalColorRes = colorRes;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int colorRes) {
            dialog.selectorColorRes = colorRes;
            return this;
        }

        public Builder setWheelItemTextSize(int sp) {
            dialog.textSizeSp = sp;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
