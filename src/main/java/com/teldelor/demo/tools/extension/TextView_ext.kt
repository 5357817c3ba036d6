package com.teldelor.demo.tools.extension

import android.widget.TextView
import com.teldelor.libraries.utils.extension.fromHtml

/** Shows [html] as styled text. */
fun TextView.setHtml(html: String) {
    text = html.fromHtml()
}
