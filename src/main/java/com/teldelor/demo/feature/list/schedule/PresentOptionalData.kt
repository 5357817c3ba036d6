package com.teldelor.demo.feature.list.schedule

private fun CalendarPagerViewModel.presentOptionalData(data: CalendarPagerViewModel.DataHelper) {
    _presentOptionalData.value = data
    // Reset only after publishing, so later combines report no full update until it is set again.
    fullUpdateOptional = false
}
