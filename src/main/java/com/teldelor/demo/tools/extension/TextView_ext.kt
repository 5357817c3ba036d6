package com.teldelor.demo.tools.extension

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView

/** Shows [html] as styled text; null or empty clears the text. */
fun TextView.setHtml(html: String?) {
    text = html?.takeIf { it.isNotEmpty() }?.fromHtml()?.trim() ?: ""
}

/**
 * Shows [htmlText] as styled text, with its web addresses made into links when [needLinkify];
 * images are left out unless [withImages] (their placeholders are dropped). True when there is
 * text to show.
 */
fun TextView.setHtmlExtended(htmlText: String?, needLinkify: Boolean, withImages: Boolean): Boolean {
    val source = htmlText?.let { if (withImages) it else it.replace(Regex("<img[^>]*>", RegexOption.IGNORE_CASE), "") }
    setHtml(source)
    if (needLinkify && text.isNotEmpty()) {
        Linkify.addLinks(this, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
        movementMethod = LinkMovementMethod.getInstance()
    }
    return text.isNotBlank()
}

/**
 * Shows [text] as formatted text: links clickable when [withLinks], in [linkColor] when given,
 * images left out when [dropImageTag]. True when there is something to show.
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
