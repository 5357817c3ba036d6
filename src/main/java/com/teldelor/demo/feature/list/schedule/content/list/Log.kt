package com.teldelor.demo.feature.list.schedule.content.list

import android.util.Log

/** Logs the text that [message] gives under [tag], at debug level. */
internal fun log(tag: String, message: () -> Any?) {
    Log.d(tag, message().toString())
}
