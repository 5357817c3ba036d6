/*
 * isOnline checks connectivity again on every read. getInstance wraps the application context, so
 * an instance never holds an activity.
 */
package com.teldelor.demo.tools

import android.content.Context
import com.teldelor.libraries.utils.extension.isInternetAvailable

/** Whether the device is online now. */
class AppStatus private constructor(private val context: Context) {
    val isOnline: Boolean
        get() = context.isInternetAvailable()

    companion object {
        fun getInstance(context: Context) = AppStatus(context.applicationContext)
    }
}
