/*
 * Builds an alert with one button from the two strings that newInstance puts into the arguments.
 * The text is read back in onCreateDialog, so it comes back when the fragment is recreated.
 * Without those arguments, requireArguments throws.
 */
package com.teldelor.demo.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo

/** A download's status (the title) and the reason for it (the message), with a button that closes it. */
class InfoDialogFragment : DialogFragment() {
    /**
     * The OK button has no listener, so it only closes the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setTitle(requireArguments().getString(ARG_STATUS))
        .setMessage(requireArguments().getString(ARG_REASON))
        .setPositiveButton(android.R.string.ok, null)
        .create()

    companion object {
        private const val ARG_STATUS = "InfoDialogFragment.status"
        private const val ARG_REASON = "InfoDialogFragment.reason"

        fun newInstance(status: String, reason: String): DialogFragment = InfoDialogFragment().apply {
            arguments = bundleOf(ARG_STATUS bundleTo status, ARG_REASON bundleTo reason)
        }
    }
}
