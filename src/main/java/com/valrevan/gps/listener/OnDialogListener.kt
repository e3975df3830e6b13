package com.valrevan.gps.listener

import com.valrevan.gps.base.MessageDialog

fun interface OnDialogListener {
    fun onClick(dialog: MessageDialog, index: Int)
}
