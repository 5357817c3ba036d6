package com.teldelor.demo.app

import com.teldelor.demo.synchronization.SynchroManagerEvent
import com.teldelor.demo.tools.utils.DateTimePatterns
import java.util.Locale

fun AppDelegate.applyLocaleUpdate(localeForUpdate: Locale) {
    // Set first because the filter update below reads locale.language.
    locale = localeForUpdate
    dbRoom.clearAllTime()
    filterRepository.updateParameters(
        user?.accountId,
        user?.token,
        event?.webUrl,
        locale.language
    )
    // Drops formatters cached under the old locale.
    DateTimePatterns.formatterMap.clear()
    SynchroManagerEvent.startPeriodic()
}
