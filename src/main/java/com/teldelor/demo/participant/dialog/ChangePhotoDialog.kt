package com.teldelor.demo.participant.dialog

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.teldelor.demo.R

/**
 * The activation step that asks the user for a photo (the account's photo upload, outside this
 * program's part). The screen that opened it hears when it is done.
 */
class ChangePhotoDialog : DialogFragment() {
    interface OnChangePhotoListener {
        fun didChangedPhoto(bitmap: Bitmap?)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.change_photo_title)
            .setPositiveButton(android.R.string.ok) { _, _ -> ((parentFragment ?: activity) as? OnChangePhotoListener)?.didChangedPhoto(null) }
            .create()
}
