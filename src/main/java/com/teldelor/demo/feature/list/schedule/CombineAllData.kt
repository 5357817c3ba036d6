package com.teldelor.demo.feature.list.schedule

import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import com.teldelor.demo.feature.list.schedule.content.presentmodel.CalendarPresentModel

@RequiresApi(Build.VERSION_CODES.O)
private fun CalendarPagerViewModel.combineAllData(
    mainList: List<CalendarPresentModel>,
    headers: List<CalendarPresentModel>?,
    additions: List<CalendarPresentModel>?,
    time: List<CalendarPresentModel>,
    showLiveLabel: Boolean
): CalendarPagerViewModel.DataHelper {

    Log.d("RELI", "pendingScrollIndexAll combine $showLiveLabel")
    // Null inputs count as empty, so headers and additions are merged and sorted as one list.
    val additionsList: List<CalendarPresentModel> = headers.orEmpty() + additions.orEmpty()
    val optionalList = sortByStartAddHeaders(additionsList)

    Log.wtf(
        "CalendarPagerViewModel",
        "calendar pendingScrollTimeAll:${pendingScrollTimeAll}, pendingMeetingScrollTime: $pendingMeetingScrollTime, currentTime:${time.size}, itemsList:${additionsList.size}"
    )

    var pendingScrollAll: Int? = null
    // The request is consumed here even when the position falls back to the current-time
    // calculation below.
    if (pendingScrollTimeAll == true && showLiveLabel) {
        pendingScrollTimeAll = false
        // A pending meeting time takes priority over current time and is cleared after use, so it
        // scrolls only once.
        if (pendingMeetingScrollTime == null) {
            Log.d(
                "RELI", "pendingScrollIndexAll: calculatePendingScrollPosition, itemsList: ${
                    additionsList.size
                }"
            )
            pendingScrollAll = CalendarTransformationHelper.calculatePendingScrollPosition(
                mainList,
                additionsList,
                time
            )
        } else {
            pendingScrollAll = CalendarTransformationHelper.calculateScrollPosition(
                mainList,
                pendingMeetingScrollTime!!
            )
            pendingMeetingScrollTime = null
        }
    }
    val result: List<CalendarPresentModel> = when {
        // The sorted optional list appears only when both inputs are non-null; if either is null,
        // the other's items are dropped from the result.
        headers != null && additions != null -> {
            mainList + optionalList + time
        }

        else -> {
            mainList + time
        }
    }

    return CalendarPagerViewModel.DataHelper(result, fullUpdateAll, pendingScrollAll)
}
