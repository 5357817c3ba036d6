package com.teldelor.demo.participant.dialog

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.teldelor.demo.R

/**
 * The forced step "add your photo" of an activation link (taking and uploading the photo are not
 * part of this program): the user confirms; the screen that showed it (its parent fragment) hears
 * of it, without a new picture.
 */
class ChangePhotoDialog : DialogFragment() {
    interface OnChangePhotoListener {
        fun didChangedPhoto(bitmap: Bitmap?)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.change_photo_title)
            .setPositiveButton(R.string.save) { _, _ -> (parentFragment as? OnChangePhotoListener)?.didChangedPhoto(null) }
            .create()
}
