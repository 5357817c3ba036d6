/*
 * Pairs an optional time with an optional view type for a time row.
 */
package com.teldelor.demo.feature.list.schedule.content.payload

import com.teldelor.demo.feature.list.schedule.content.presentmodel.TimeRowPresentModel

internal data class TimeRowPayload(
    val time: TimeRowPresentModel.TimePresent?,
    val viewType: TimeRowPresentModel.ViewType?
)
