package com.teldelor.demo.feature.list.schedule

private fun CalendarPagerViewModel.presentAllData(data: CalendarPagerViewModel.DataHelper) {
    _presentAllData.value = data
    // Reset only after publishing, so later combines report no full update until it is set again.
    fullUpdateAll = false
}
