/*
 * A callback that hands a Throwable to whoever implements onFirebaseException.
 */
package com.teldelor.demo.tools.analytics

interface FirebaseExceptionListener {
    fun onFirebaseException(throwable: Throwable)
}
