package com.teldelor.demo.feature.list.schedule

import android.os.Build
import androidx.annotation.RequiresApi
import com.teldelor.demo.models.config.ColorsConfig

@RequiresApi(Build.VERSION_CODES.O)
private fun CalendarPagerViewModel.applyColorsConfig(data: ColorsConfig) {
    // Replaces the whole time row list with rows generated from the given colors.
    timeRowsList.value = CalendarTransformationHelper.generateTimeRowList(data)
}
