package com.teldelor.demo.deeplinks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A link to a hybrid session, by the session's [uid]; [title] is filled in once the session is
 * found.
 */
@Parcelize
data class DeepLinkHybrid(val uid: String, var title: String? = null) : Parcelable
