package com.teldelor.demo.participant.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.teldelor.demo.R

/**
 * The forced step "set your password" of an activation link (the password change itself is not
 * part of this program): the user enters the new password and confirms; the screen that showed it
 * (its parent fragment) hears of it.
 */
class ChangePasswordDialog : DialogFragment() {
    interface OnChangePasswordListener {
        fun didChangedPassword()
        fun onChangePasswordDismiss()
    }

    companion object {
        private const val ARG_USER_ID = "ChangePasswordDialog.user.id"
        private const val ARG_USER_TOKEN = "ChangePasswordDialog.user.token"
        private const val ARG_EVENT_ID = "ChangePasswordDialog.event.id"

        fun instantiate(userId: Long, userToken: String, eventId: Long) = ChangePasswordDialog().apply {
            arguments = Bundle().apply {
                putLong(ARG_USER_ID, userId)
                putString(ARG_USER_TOKEN, userToken)
                putLong(ARG_EVENT_ID, eventId)
            }
        }
    }

    private val listener get() = parentFragment as? OnChangePasswordListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val password = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.change_password_title)
            .setView(password)
            .setPositiveButton(R.string.save) { _, _ -> listener?.didChangedPassword() }
            .create()
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        listener?.onChangePasswordDismiss()
    }
}
