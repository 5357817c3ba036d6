/*
 * Holds a round table topic's title with its counter.
 */
package com.teldelor.demo.feature.list.schedule.content.presentmodel

internal data class TopicRoundTableLiteDbModel(
    val title: CharSequence,
    val counter: Int,
)
