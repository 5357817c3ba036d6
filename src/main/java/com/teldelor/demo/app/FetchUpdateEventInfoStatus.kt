/*
 * Fetches the update-event status for the delegate's current locale language.
 */
package com.teldelor.demo.app

import com.teldelor.demo.models.config.UpdateEventInfoStatus

suspend fun AppDelegate.fetchUpdateEventInfoStatus(): UpdateEventInfoStatus =
    updateEventInfo(locale.language)
