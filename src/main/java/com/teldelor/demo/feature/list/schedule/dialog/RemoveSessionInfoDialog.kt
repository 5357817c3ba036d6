/*
 * Builds a two-button alert dialog from its arguments and reports the answer as a fragment result
 * on the parent fragment manager, so a listener must be registered there under RESULT_KEY. Closing
 * it without a button sets no result.
 */
package com.teldelor.demo.feature.list.schedule.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.teldelor.demo.R
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo

/**
 * Asks to confirm removing an item (a session when [ARG_IS_SESSION]) from the schedule; sets the
 * result [RESULT_KEY] with [IS_REMOVE] true on Remove, false on Cancel.
 */
class RemoveSessionInfoDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Missing arguments give the general message.
        val isSession = arguments?.getBoolean(ARG_IS_SESSION) == true
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.schedule_remove_dialog_title)
            .setMessage(if (isSession) R.string.schedule_remove_session_dialog_message else R.string.schedule_remove_dialog_message)
            .setPositiveButton(R.string.schedule_remove_dialog_remove) { _, _ -> answer(true) }
            .setNegativeButton(R.string.schedule_remove_dialog_cancel) { _, _ -> answer(false) }
            .create()
    }

    /**
     * The result bundle holds only IS_REMOVE.
     */
    private fun answer(isRemove: Boolean) = parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf(IS_REMOVE bundleTo isRemove))

    companion object {
        const val RESULT_KEY = "RemoveSessionInfoDialog.result_key"
        const val IS_REMOVE = "RemoveSessionInfoDialog.is_remove"
        private const val ARG_IS_SESSION = "RemoveSessionInfoDialog.is_session"

        // The only place ARG_IS_SESSION is set; an instance made any other way shows the general
        // message.
        fun newInstance(isSession: Boolean) = RemoveSessionInfoDialog().apply { arguments = bundleOf(ARG_IS_SESSION bundleTo isSession) }
    }
}
