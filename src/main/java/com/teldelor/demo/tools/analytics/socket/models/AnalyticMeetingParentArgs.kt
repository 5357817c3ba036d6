package com.teldelor.demo.tools.analytics.socket.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The profile a meeting request was started from, for the request's analytics. */
@Parcelize
data class AnalyticMeetingParentArgs(val parentId: Long) : Parcelable
