/*
 * Shows an AlertDialog with a single password field. The OK button reports didChangedPassword. The
 * Cancel button, a back press or a tap outside reports onChangePasswordDismiss. Both go to the
 * parent fragment if there is one, otherwise to the activity, and only if it implements
 * OnChangePasswordListener.
 */
package com.teldelor.demo.participant.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.teldelor.demo.R
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo

/**
 * The activation step that asks the user for a new password (the account's change-password form,
 * outside this program's part). The screen that opened it hears when it is done or dismissed.
 */
class ChangePasswordDialog : DialogFragment() {
    interface OnChangePasswordListener {
        fun didChangedPassword()
        fun onChangePasswordDismiss()
    }

    /**
     * Resolved on each access rather than stored, so it follows the current host. If the host does
     * not implement the interface, the buttons only close the dialog.
     */
    private val listener get() = (parentFragment ?: activity) as? OnChangePasswordListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val password = EditText(requireContext()).apply { inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.change_password_title)
            .setView(password)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener?.didChangedPassword() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> listener?.onChangePasswordDismiss() }
            .create()
    }

    /**
     * The Cancel button goes through its own click handler. This override covers back presses and
     * taps outside, so the listener also hears those.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onChangePasswordDismiss()
    }

    companion object {
        private const val TAG = "ChangePasswordDialog"

        /**
         * The argument keys are prefixed with TAG so they cannot collide with other keys in the
         * bundle.
         */
        fun instantiate(userId: Long, token: String, eventId: Long) = ChangePasswordDialog().apply {
            arguments = bundleOf("$TAG.user" bundleTo userId, "$TAG.token" bundleTo token, "$TAG.event" bundleTo eventId)
        }
    }
}
