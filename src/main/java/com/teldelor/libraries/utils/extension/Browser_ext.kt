package com.teldelor.libraries.utils.extension

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens this address in the browser ([newTask]: in a task of its own, needed from a non-activity
 * context); false when no app can show it.
 */
fun Uri.openInBrowser(context: Context, newTask: Boolean): Boolean = try {
    context.startActivity(Intent(Intent.ACTION_VIEW, this).apply {
        if (newTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    })
    true
} catch (e: ActivityNotFoundException) {
    false
}
