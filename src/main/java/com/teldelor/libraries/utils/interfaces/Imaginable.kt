package com.teldelor.libraries.utils.interfaces

/**
 * An item that shows an image: its photo ([photoSuffix]) in the storage [imageBucket], or a
 * placeholder with its [initials] when [showPlaceholder] is set.
 */
interface Imaginable {
    val photoSuffix: String?
    val imageBucket: String
    val showPlaceholder: Boolean
    val initials: String?
    val isMember: Boolean
    val isModerator: Boolean
    val isPerson: Boolean
    val isSpeaker: Boolean
}
