package com.teldelor.demo.tools.extension

import android.app.Activity
import android.content.ContextWrapper
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.utils.links.LocalLinkFabric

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
        // Linkify drops the links that the HTML already has, so they are set again after it
        val htmlLinks = (text as? Spanned)?.let { s -> s.getSpans(0, s.length, URLSpan::class.java).map { Triple(it, s.getSpanStart(it), s.getSpanEnd(it)) } }
        Linkify.addLinks(this, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
        (text as? Spannable)?.let { s -> htmlLinks?.forEach { (span, start, end) -> s.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) } }
        movementMethod = LinkMovementMethod.getInstance()
        openOwnLinksInApp()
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
    if (withLinks) {
        movementMethod = LinkMovementMethod.getInstance()
        openOwnLinksInApp()
    }
    return !spanned.isNullOrBlank()
}

/**
 * Hands the shown links that point at the event's own site ([AppDelegate.checkHost]) to the app's
 * link handling ([LocalLinkFabric], which opens what it has no screen for in a custom tab); other
 * links open as before.
 */
fun TextView.openOwnLinksInApp() {
    val spannable = SpannableString(text)
    spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        val flags = spannable.getSpanFlags(span)
        spannable.removeSpan(span)
        spannable.setSpan(object : URLSpan(span.url) {
            override fun onClick(widget: View) {
                val app = AppDelegate.getInstance()
                if (!app.checkHost(Uri.parse(url).host)) return super.onClick(widget)
                val activity = generateSequence(widget.context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()
                LocalLinkFabric.openNotificationLink(activity, app.event?.webUrl, url, null)
            }
        }, start, end, flags)
    }
    text = spannable
}
