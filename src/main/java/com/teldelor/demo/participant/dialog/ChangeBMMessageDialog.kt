package com.teldelor.demo.participant.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.teldelor.demo.R

/**
 * The activation step that asks the user for the message shown with the account (outside this
 * program's part). The screen that opened it hears when it is done.
 */
class ChangeBMMessageDialog : DialogFragment() {
    interface OnChangeMessageListener {
        fun didChangedMessage()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.change_message_title)
            .setView(EditText(requireContext()))
            .setPositiveButton(android.R.string.ok) { _, _ -> ((parentFragment ?: activity) as? OnChangeMessageListener)?.didChangedMessage() }
            .create()
}
