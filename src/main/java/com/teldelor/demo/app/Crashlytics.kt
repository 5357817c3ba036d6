package com.teldelor.demo.app

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The app's crash reporting: hands on to Firebase Crashlytics once Firebase is set up, and
 * writes to the log in any case.
 */
object Crashlytics {
    private const val TAG = "Crashlytics"

    /** Null until Firebase is set up. */
    private val crashlytics: FirebaseCrashlytics?
        get() = try {
            FirebaseCrashlytics.getInstance()
        } catch (e: IllegalStateException) {
            null
        }

    fun log(message: String) {
        Log.d(TAG, message)
        crashlytics?.log(message)
    }

    fun recordException(throwable: Throwable) {
        Log.w(TAG, throwable.message, throwable)
        crashlytics?.recordException(throwable)
    }

    fun setUserId(id: String) {
        crashlytics?.setUserId(id)
    }
}
