package com.teldelor.demo.feature.list.schedule

import android.os.Build
import androidx.annotation.RequiresApi
import com.teldelor.demo.models.config.Config
import java.time.LocalDate

@RequiresApi(Build.VERSION_CODES.O)
private fun CalendarPagerViewModel.applyConfig(data: Config?){
    var dates: MutableList<LocalDate> = mutableListOf()
    data?.let {
        colorsConfig.value = it.colorsConfig
        scheduleConfig.value = it.schedule
        var startDate: LocalDate = it.eventStartTime.toLocalDate()
        val endDate: LocalDate = it.eventEndTime.toLocalDate()
        // Both ends are inclusive: a start and end on the same day give one date, and a start
        // after the end gives none.
        while (startDate <= endDate) {
            dates.add(startDate)
            startDate = startDate.plusDays(1)
        }
    }

    // A null config still publishes an empty date list and AppConfig(null).
    eventDatesList.value = dates
    appConfig.value = CalendarPagerViewModel.AppConfig(data)
}
