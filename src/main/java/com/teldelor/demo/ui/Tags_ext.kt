package com.teldelor.demo.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.teldelor.demo.databinding.ChipTagItemBinding
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity

/** Replaces the views of this group with a chip for each of [tags]. */
fun ViewGroup.inflateTagSessionEntity(inflater: LayoutInflater, tags: List<TagSessionEntity>) {
    removeAllViews()
    tags.forEach { tag ->
        ChipTagItemBinding.inflate(inflater, this, false).also {
            it.chipTag.text = tag.title
            addView(it.root)
        }
    }
}
