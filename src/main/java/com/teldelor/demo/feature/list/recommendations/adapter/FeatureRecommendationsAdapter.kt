package com.teldelor.demo.feature.list.recommendations.adapter

import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.feature.list.core.BindableViewHolder
import com.teldelor.demo.feature.list.core.PagedPresentModel

/**
 * An adapter of recommendation cards, each row a [PagedPresentModel].
 */
abstract class FeatureRecommendationsAdapter : RecyclerView.Adapter<BindableViewHolder>() {
    abstract fun getItem(i: Int): PagedPresentModel
}
