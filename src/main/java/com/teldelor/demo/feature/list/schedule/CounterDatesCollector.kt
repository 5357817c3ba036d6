package com.teldelor.demo.feature.list.schedule

import com.teldelor.demo.models.config.schedule.ScheduleActivityType
import java.time.LocalDate

class CounterDatesCollector(private val viewModel: CalendarPagerViewModel) {
    suspend operator fun invoke(dates: Map<ScheduleActivityType, List<LocalDate>>) {
        // Replaces the whole map, which the startup pipelines combine to rebuild page dates.
        viewModel.datesByActivityType.value = dates
    }
}
