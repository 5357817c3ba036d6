package com.teldelor.demo.synchronization

/** Marks a notification read on the server and in the database (the application does it). */
interface MarkNotificationInterface {
    fun markNotificationRead(id: Int, uuid: String?, callback: () -> Unit)
}
