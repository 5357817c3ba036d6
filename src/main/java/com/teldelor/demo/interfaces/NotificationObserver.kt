package com.teldelor.demo.interfaces

/** Told by NotificationCenter when a notification it observes is posted. */
interface NotificationObserver {
    fun receiveNotification(tag: String)
}
