package com.teldelor.demo.tools.extension

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * Shows [text] as HTML: [trimTrailing] drops the trailing blank lines the paragraphs leave,
 * [stripLinks] keeps the links' text only, [withLinks] makes the links tappable (unless
 * [skipActionListener]), [singleLine] keeps it to one line. The other flags keep the text view's
 * own colours and underlining. True when there was text.
 */
@Suppress("UNUSED_PARAMETER")
fun TextView.setHtmlExtended(
    text: String?,
    trimTrailing: Boolean = true,
    useDefaultColors: Boolean = true,
    clickableSpanColor: Boolean = false,
    stripLinks: Boolean = false,
    skipActionListener: Boolean = false,
    singleLine: Boolean = false,
    withLinks: Boolean = true,
    underlineLinks: Boolean = true,
    checkIsExpandable: Boolean = false,
): Boolean {
    val html = SpannableStringBuilder(HtmlCompat.fromHtml(text.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY))
    if (trimTrailing) html.delete(html.indexOfLast { !it.isWhitespace() } + 1, html.length)
    if (stripLinks) html.getSpans(0, html.length, URLSpan::class.java).forEach { html.removeSpan(it) }
    if (singleLine) maxLines = 1
    this.text = html
    if (withLinks && !stripLinks && !skipActionListener) {
        movementMethod = LinkMovementMethod.getInstance()
        openOwnLinksInApp()
    }
    return html.isNotEmpty()
}
