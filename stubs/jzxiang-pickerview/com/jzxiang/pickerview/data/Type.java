// Stand-in for jzxiang TimePickerDialog (com.jzxiang.pickerview:TimePickerDialog), which no
// registry here serves. Which wheels the dialog shows; ALL is year, month, day, hour and minute.
package com.jzxiang.pickerview.data;

public enum Type {
    ALL
}
