/*
 * Checks for the pdf subtype first, then the image type. A null type, or one such as text/plain,
 * gets the generic file icon.
 */
package com.teldelor.demo.tools

import androidx.annotation.DrawableRes
import com.teldelor.demo.R
import okhttp3.MediaType

/** The placeholder icon of a file's type. */
object MimeResourcesHandler {
    @DrawableRes
    fun mimeIconFromType(type: MediaType?): Int = when {
        type?.subtype == "pdf" -> R.drawable.ic_mime_pdf
        type?.type == "image" -> R.drawable.ic_mime_image
        else -> R.drawable.ic_mime_file
    }
}
