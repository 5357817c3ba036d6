package com.teldelor.demo.feature.list.schedule

import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import com.teldelor.demo.feature.list.schedule.content.presentmodel.CalendarPresentModel

@RequiresApi(Build.VERSION_CODES.O)
private fun CalendarPagerViewModel.combineOptionalData(
    mainList: List<CalendarPresentModel>,
    headers: List<CalendarPresentModel>?,
    additions: List<CalendarPresentModel>,
    showLiveLabel: Boolean
): CalendarPagerViewModel.DataHelper {
    Log.d("RELI", "pendingScrollIndexOptional combine $showLiveLabel")
    var pendingScrollOptional: Int? = null
    // Unlike the diary variant, the flag is cleared only after the position is computed, so a
    // throw there leaves the request pending for the next call.
    if (pendingScrollTimeOptional == true && showLiveLabel) {
        Log.d(
            "RELI",
            "pendingScrollIndexOptional: calculatePendingScrollPosition, itemsList: ${headers?.size}"
        )
        pendingScrollOptional = CalendarTransformationHelper.calculatePendingScrollPosition(
            mainList,
            headers ?: listOf(),
            additions
        )
        pendingScrollTimeOptional = false
        Log.d("RELI", "pendingScrollIndexOptional: $pendingScrollOptional")
    }
    val result: List<CalendarPresentModel> = when {
        // Order is main, sorted headers, then additions; null headers leave only main and
        // additions.
        headers != null -> {
            mainList + sortByStartAddHeaders(headers) + additions
        }

        else -> {
            mainList + additions
        }
    }

    return CalendarPagerViewModel.DataHelper(result, fullUpdateOptional, pendingScrollOptional)
}
