package com.teldelor.demo.tools.extension

import android.widget.TextView

/** Shows [html] as formatted text. */
fun TextView.setHtml(html: String) {
    text = html.fromHtml()
}
