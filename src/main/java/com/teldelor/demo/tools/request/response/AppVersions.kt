package com.teldelor.demo.tools.request.response

import androidx.annotation.Keep

/** The app versions the server asks for (GET app/settings): newest, and oldest still allowed. */
@Keep
data class AppVersions(val android: Versions? = null) {
    @Keep
    data class Versions(val version: String? = null, val critical: String? = null)

    companion object {
        /** Compares dotted versions part by part ("1.44.3.0" < "1.45"). */
        fun compare(a: String, b: String): Int {
            val x = a.split('.').map { it.toIntOrNull() ?: 0 }
            val y = b.split('.').map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(x.size, y.size)) {
                val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
                if (c != 0) return c
            }
            return 0
        }
    }
}
