/*
 * Rebuilds a content from the plain values that create stores in the fragment's arguments, then
 * shows its title in a yes/no alert. A yes starts the download with an analytics action that names
 * the parent. The host is told of a confirm, and of every dismissal. Build it only through create:
 * requireArguments throws when no arguments are set.
 */
package com.teldelor.demo.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.teldelor.demo.R
import com.teldelor.demo.content.DownloadRepository
import com.teldelor.demo.messages.dialogs.InteractionListener
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.demo.tools.db.entity.common.ContentEntity
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo

/**
 * Asks whether to download a content a link pointed at; a yes downloads it (as a content of its
 * parent, for the analytics). The host ([InteractionListener]: parent fragment, else activity) is told of the answer.
 */
class DownloadConfirmDialog : DialogFragment() {
    /**
     * The getter runs on each use, so it finds the host at the time of the call. A parent fragment
     * wins over the activity. With neither one implementing the interface, it is null and the
     * calls are skipped.
     */
    private val listener get() = parentFragment as? InteractionListener ?: activity as? InteractionListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // Only longs, strings and a flag are stored, so the content is always rebuilt here as a
        // media entity.
        val content = ContentEntity.ContentMediaEntity(args.getLong(ARG_ID), args.getString(ARG_TITLE), args.getString(ARG_FORMAT), args.getString(ARG_URL))
        // With the image flag set, the same four fields are copied into an image entity. This
        // brings back the subtype that create recorded.
        val model = ContentDetail(if (args.getBoolean(ARG_IMAGE)) ContentEntity.ContentImageEntity(content.id, content.title, content.format, content.url) else content)
        // The parent type was stored as its enum name, and valueOf turns it back. Arguments not
        // written by create make the `!!` or valueOf throw when the button is pressed.
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.download_confirm_title)
            .setMessage(content.title)
            .setPositiveButton(R.string.benefit_download) { _, _ ->
                DownloadRepository.getInstance().startDownload(model, AnalyticActionSocket.ContentDownloadAction(
                    ObjectType.Content, model.id, ObjectType.valueOf(args.getString(ARG_PARENT_TYPE)!!), args.getLong(ARG_PARENT_ID)
                ))
                // An alert button also dismisses the dialog, so after a yes the host gets
                // onConfirm and then onDismiss. Cancel gives only onDismiss.
                listener?.onConfirm(this)
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs for cancel, back and a tap outside, as well as after a confirm.
        listener?.onDismiss(this)
    }

    companion object {
        private const val ARG_ID = "DownloadConfirmDialog.id"
        private const val ARG_TITLE = "DownloadConfirmDialog.title"
        private const val ARG_URL = "DownloadConfirmDialog.url"
        private const val ARG_FORMAT = "DownloadConfirmDialog.format"
        private const val ARG_IMAGE = "DownloadConfirmDialog.image"
        private const val ARG_PARENT_ID = "DownloadConfirmDialog.parent.id"
        private const val ARG_PARENT_TYPE = "DownloadConfirmDialog.parent.type"

        /**
         * A content is marked as an image when it is a ContentImageEntity. The parent type is kept
         * by name, because the bundle holds strings.
         */
        fun create(model: ContentDetail, parentId: Long, parentType: ObjectType) = DownloadConfirmDialog().apply {
            arguments = bundleOf(
                ARG_ID bundleTo model.id, ARG_TITLE bundleTo model.content.title, ARG_URL bundleTo model.content.url,
                ARG_FORMAT bundleTo model.content.format, ARG_IMAGE bundleTo (model.content is ContentEntity.ContentImageEntity),
                ARG_PARENT_ID bundleTo parentId, ARG_PARENT_TYPE bundleTo parentType.name
            )
        }
    }
}
