package com.teldelor.demo.feature.list.schedule

import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import com.teldelor.demo.feature.list.schedule.content.presentmodel.CalendarPresentModel

@RequiresApi(Build.VERSION_CODES.O)
private fun CalendarPagerViewModel.combineDiaryData(
    mainList: List<CalendarPresentModel>,
    headers: List<CalendarPresentModel>?,
    additions: List<CalendarPresentModel>,
    showLiveLabel: Boolean
): CalendarPagerViewModel.DataHelper {
    Log.d("RELI", "pendingScrollIndexDiary combine $showLiveLabel")
    var pendingScrollDiary: Int? = null
    // Runs at most once per request: the flag is cleared before computing, and while the live
    // label is hidden the request stays pending for a later call.
    if (pendingScrollTimeDiary == true && showLiveLabel) {
        pendingScrollTimeDiary = false
        Log.d(
            "RELI",
            "pendingScrollIndexDiary: calculatePendingScrollPosition, itemsList: ${headers?.size}"
        )
        pendingScrollDiary = CalendarTransformationHelper.calculatePendingScrollPosition(
            mainList,
            headers ?: listOf(),
            additions
        )
    }
    val result: List<CalendarPresentModel> = when {
        // Null headers are skipped entirely; present ones are passed through sortByStartAddHeaders
        // before joining main and additions.
        headers != null -> {
            mainList + sortByStartAddHeaders(headers) + additions
        }

        else -> {
            mainList + additions
        }
    }

    return CalendarPagerViewModel.DataHelper(result, fullUpdateDiary, pendingScrollDiary)
}
