package com.teldelor.demo.tools.extension

import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.teldelor.libraries.utils.extension.fromHtml

/** Shows [html] as formatted text (nothing for null). */
fun TextView.setHtml(html: String?) {
    text = html?.fromHtml()?.trim() ?: ""
}

/**
 * Shows [text] as formatted text: links clickable when [withLinks], images left out when
 * [dropImageTag]. True when there is something to show.
 */
fun TextView.setHtmlExtended(
    text: String?,
    linkColor: Int? = null,
    withLinks: Boolean = true,
    dropImageTag: Boolean = false,
): Boolean {
    val source = if (dropImageTag) text?.replace(Regex("<img[^>]*>", RegexOption.IGNORE_CASE), "") else text
    val spanned = source?.fromHtml()?.trim()
    this.text = spanned ?: ""
    linkColor?.let { setLinkTextColor(it) }
    if (withLinks) movementMethod = LinkMovementMethod.getInstance()
    return !spanned.isNullOrBlank()
}
