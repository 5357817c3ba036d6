package com.teldelor.demo.deeplinks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a link points at: an object of the kind [target] by its [id]. */
@Parcelize
data class DeepLinkTarget(val target: TargetType, val id: Long) : Parcelable

enum class TargetType { Person, ContentMedia }
