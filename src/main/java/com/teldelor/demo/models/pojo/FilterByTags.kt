package com.teldelor.demo.models.pojo

import com.teldelor.demo.models.config.CommonSettings

/**
 * The events this app shows: when the app's settings name event tags, only events carrying one of
 * them; otherwise all.
 */
fun <T : EventTagsInterface> List<T>.filterByTags(): List<T> {
    val appTags = CommonSettings.eventTags
    if (appTags.isEmpty()) return this
    return filter { event -> event.tags?.any { it in appTags } == true }
}
