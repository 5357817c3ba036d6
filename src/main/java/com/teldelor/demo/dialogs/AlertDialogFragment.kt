/*
 * Builds a two-button AlertDialog from four strings kept in the fragment's arguments, so the
 * dialog can be rebuilt from them after the fragment is restored. The companion factories resolve
 * string resources with a Context and pass the text to create, which fills the bundle;
 * onCreateDialog reads it back and routes each button press and the final dismissal to the
 * listener looked up at that moment.
 */
package com.teldelor.demo.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo

/**
 * A question with a positive and a negative button. The answer goes to the parent fragment (else
 * the activity) as an [AlertDialogListener], which tells its dialogs apart by their tags.
 */
class AlertDialogFragment : DialogFragment() {

    interface AlertDialogListener {
        /**
         * This dialog always passes null as text.
         */
        fun onConfirm(dialog: DialogFragment, isPositive: Boolean, text: String?)
        fun onAlertDialogDismiss(dialog: AlertDialogFragment)
    }

    /**
     * Looked up on each use rather than stored, so a parent or activity recreated after a
     * configuration change is still reached; if neither implements the interface, presses and
     * dismissal go nowhere.
     */
    private val listener get() = parentFragment as? AlertDialogListener ?: activity as? AlertDialogListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws IllegalStateException when no arguments were set, so build this fragment through
        // newInstance.
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_MESSAGE))
            .setPositiveButton(args.getString(ARG_POSITIVE)) { _, _ -> listener?.onConfirm(this, true, null) }
            .setNegativeButton(args.getString(ARG_NEGATIVE)) { _, _ -> listener?.onConfirm(this, false, null) }
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // A button press also dismisses the dialog, so the listener gets onConfirm and then
        // onAlertDialogDismiss.
        super.onDismiss(dialog)
        listener?.onAlertDialogDismiss(this)
    }

    companion object {
        private const val ARG_TITLE = "AlertDialogFragment.title"
        private const val ARG_MESSAGE = "AlertDialogFragment.message"
        private const val ARG_POSITIVE = "AlertDialogFragment.positive"
        private const val ARG_NEGATIVE = "AlertDialogFragment.negative"

        private fun create(title: String?, message: String, positive: String, negative: String) =
            AlertDialogFragment().apply {
                arguments = bundleOf(ARG_TITLE bundleTo title, ARG_MESSAGE bundleTo message, ARG_POSITIVE bundleTo positive, ARG_NEGATIVE bundleTo negative)
            }

        /** The title is [titleText], else the text of [titleRes]. */
        fun newInstance(context: Context, titleRes: Int, titleText: String?, message: String, okRes: Int, cancelRes: Int) =
            create(titleText ?: context.getString(titleRes), message, context.getString(okRes), context.getString(cancelRes))

        /** The message is the text of [message] when given, else [textMessage]. */
        fun newInstance(context: Context, title: Int, message: Int? = null, textMessage: String, positive: Int, negative: Int) =
            create(context.getString(title), message?.let { context.getString(it) } ?: textMessage, context.getString(positive), context.getString(negative))
    }
}
