package com.teldelor.widgets.tagsgroup

import android.util.Log

/** Debug log of the tags group layout. */
internal fun String.tag() {
    Log.d("TagsGroupLayout", this)
}
