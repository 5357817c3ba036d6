package com.teldelor.libraries.utils.interfaces

/**
 * A plain [Imaginable]: the photo [placeholderUrl] in the bucket [supplier], with [initials] on a
 * placeholder that is shown shadowed when [isPlaceholderShadowed].
 */
data class ImaginableImpl(
    val placeholderUrl: String?,
    override val initials: String?,
    val isCircle: Boolean,
    val isPlaceholderShadowed: Boolean,
    val supplier: String,
    val isCircleProportion: Boolean,
    val flat: Boolean = false
) : Imaginable {
    override val photoSuffix: String? get() = placeholderUrl
    override val imageBucket: String get() = supplier
    override val showPlaceholder: Boolean get() = isPlaceholderShadowed
}
