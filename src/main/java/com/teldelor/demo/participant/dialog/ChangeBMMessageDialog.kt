package com.teldelor.demo.participant.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.teldelor.demo.R

/**
 * The forced step "write your personal message" of an activation link (sending it is not part of
 * this program): the user writes it and confirms; the screen that showed it (its parent fragment)
 * hears of it.
 */
class ChangeBMMessageDialog : DialogFragment() {
    interface OnChangeMessageListener {
        fun didChangedMessage()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.change_message_title)
            .setView(EditText(requireContext()))
            .setPositiveButton(R.string.save) { _, _ -> (parentFragment as? OnChangeMessageListener)?.didChangedMessage() }
            .create()
}
