/*
 * Opens a local media file: PDFs in an in-app preview dialog, and other formats in an outside app
 * through a content URI from the app's FileProvider. For those, read access is given both by an
 * intent flag and by an explicit grant to every app that can handle the intent. onError runs only
 * when no activity resolves the intent.
 */
package com.teldelor.demo.tools.helper

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import com.teldelor.demo.content.pdf.PdfPreviewDialogFragment
import okhttp3.MediaType
import java.io.File

object MediaHelper {
    fun openMediaUrl(
        context: Context,
        localUrl: String,
        mediaType: MediaType?,
        title: String?,
        format: String?,
        fragmentManager: FragmentManager,
        fragmentTag: String,
        onError: (() -> Unit)? = null
    ) {
        // format has to match the PDF MIME string exactly; the intent's type comes from mediaType
        // instead.
        if (format == "application/pdf") {
            //открываем во фрагменте
            PdfPreviewDialogFragment.showPdfPreview(localUrl, title ?: "").show(fragmentManager, fragmentTag)
        } else {
            val path = Uri.parse(localUrl).path ?: return

            val file = File(path)
            // The authority is the package name plus ".provider"; getUriForFile throws
            // IllegalArgumentException for a file outside the provider's configured paths.
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)

            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(
                uri,
                mediaType?.toString()
            )
            //flag to allow external app temporarily have access to the resource
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            val resInfoList = context.packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            // Grants read access to every app that can handle the intent, not only the one the user
            // picks.
            for (resolveInfo in resInfoList) {
                context.grantUriPermission(
                    resolveInfo.activityInfo.packageName,
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
            // Needed because context may not be an Activity, and starting an activity from a
            // non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // A null result means no app can handle the intent, so startActivity is skipped and
            // the ActivityNotFoundException is avoided.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                onError?.invoke()
            }
        }
    }
}
