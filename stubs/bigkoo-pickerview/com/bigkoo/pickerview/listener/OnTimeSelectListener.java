// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which no registry here
// serves. Called by TimePickerView.returnData with the date the wheels show.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
