package com.teldelor.libraries.utils.interfaces

/**
 * An item that shows an image: its photo ([photoSuffix]) in the storage [imageBucket], or a
 * placeholder with its [initials] when [showPlaceholder] is set. The kind flags are off unless an item says otherwise.
 */
interface Imaginable {
    val photoSuffix: String?
    val imageBucket: String
    val showPlaceholder: Boolean
    val initials: String?
    val isMember: Boolean get() = false
    val isModerator: Boolean get() = false
    val isPerson: Boolean get() = false
    val isSpeaker: Boolean get() = false
}
