package com.teldelor.demo.feature.list.schedule

private fun CalendarPagerViewModel.presentDiaryData(data: CalendarPagerViewModel.DataHelper) {
    _presentDiaryData.value = data
    // Reset only after publishing, so later combines report no full update until it is set again.
    fullUpdateDiary = false
}
