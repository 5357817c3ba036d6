package com.teldelor.demo.messages.dialogs

import androidx.fragment.app.DialogFragment

/** The host of a confirmation dialog, told of its answer. */
interface InteractionListener {
    fun onConfirm(dialog: DialogFragment)
    fun onDismiss(dialog: DialogFragment)
    fun onChangePasswordDismiss() {}
}
