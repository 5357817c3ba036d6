package com.teldelor.demo.tools.db.entity.helpers

/**
 * An entry of the notification list.
 */
interface NotificationItem
