package com.teldelor.demo.tools.extension

import android.text.Html
import android.text.Spanned
import android.util.Log
import com.teldelor.demo.app.Crashlytics

/** Logs the error under [tag] and, when [report], sends it to crash reporting. */
fun Throwable.extendedLog(tag: String, msg: String? = null, report: Boolean = true) {
    Log.e(tag, msg ?: message, this)
    if (report) {
        msg?.let { Crashlytics.log("$tag: $it") }
        Crashlytics.recordException(this)
    }
}

fun String.extendedLogD(tag: String) {
    Log.d(tag, this)
}

fun String.fromHtml(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
