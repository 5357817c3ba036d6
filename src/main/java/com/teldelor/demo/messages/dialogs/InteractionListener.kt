package com.teldelor.demo.messages.dialogs

import androidx.fragment.app.DialogFragment

/** The screen that opened a dialog hears whether the user confirmed or dismissed it. */
interface InteractionListener {
    fun onConfirm(dialog: DialogFragment)
    fun onDismiss(dialog: DialogFragment)
}
