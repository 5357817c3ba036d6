package com.teldelor.demo.feature.list.sessions.model

/** The track (category) label of a session and whether its mark is shown. */
data class TrackConfig(
    val trackTitle: String?,
    val trackVisibility: Boolean,
)
