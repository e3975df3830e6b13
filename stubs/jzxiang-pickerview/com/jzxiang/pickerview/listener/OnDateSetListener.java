// Stand-in for jzxiang TimePickerDialog (com.jzxiang.pickerview:TimePickerDialog), which no
// registry here serves. Called on confirm with the chosen time in epoch milliseconds.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
