package com.teldelor.demo.ui

import android.view.LayoutInflater
import android.widget.TextView
import com.teldelor.demo.R
import com.teldelor.demo.interfaces.TagSession
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.widgets.tagsgroup.TagsGroupLayout

/** Shows one chip (a text of id track_name) per tag with a title, in the tags' order. */
internal fun TagsGroupLayout.inflateTagSessionEntity(inflater: LayoutInflater, tags: List<TagSession>) {
    removeAllViews()
    tags.filter { !it.title.isNullOrEmpty() }.forEach { tag ->
        addView(TextView(inflater.context).apply {
            id = R.id.track_name
            text = tag.title
            setPadding(8.dpToPx, 2.dpToPx, 8.dpToPx, 2.dpToPx)
            setBackgroundResource(R.drawable.rounded_background)
        })
    }
}
