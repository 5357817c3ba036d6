/*
 * Adapts a paged list of person rows for a RecyclerView and turns a clicked position into a
 * callback with that row's model. Each created holder gets two position-based listeners. Each
 * listener calls onItemSelect or onChangeFavourite only when the item at that position is a
 * PagedPresentModel.Content wrapping an RTPersonEntityModel, and does nothing for any other row.
 * getAnalyticInfo scans a visible position range and groups the object ids of analytics-capable
 * items by object type.
 */
package com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.databinding.FragmentPagedItemBinding
import com.teldelor.demo.feature.list.core.PagedPresentModel
import com.teldelor.demo.profile.core.CoreListAdapter
import com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist.model.RTPersonEntityModel
import com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist.viewholder.RTPersonViewHolder
import com.teldelor.demo.tools.analytics.socket.models.AnalyticSeenObject
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.demo.tools.db.entity.helpers.paged.AnalyticActionInfoInterface
import com.teldelor.libraries.utils.interfaces.Imaginable

class RTPersonListAdapter(
    list: List<PagedPresentModel>?,
    glideRequest: (image: Imaginable) -> RequestBuilder<*>,
    private val onItemSelect: (RTPersonEntityModel) -> Unit,
    private val onChangeFavourite: (RTPersonEntityModel) -> Unit
) : CoreListAdapter(list, glideRequest) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RTPersonViewHolder {
        val binding = FragmentPagedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The lookup happens on each click rather than at creation, so a recycled holder always
        // resolves the item now at that position.
        val onItemSelectListener: (Int) -> Unit = {
            val item = getItem(it)
            ((item as? PagedPresentModel.Content)
                ?.item as? RTPersonEntityModel)
                ?.also(onItemSelect)
        }
        val onChangeFavouriteListener: (Int) -> Unit = {
            val item = getItem(it)
            ((item as? PagedPresentModel.Content)
                ?.item as? RTPersonEntityModel)
                ?.also(onChangeFavourite)
        }
        return RTPersonViewHolder(binding, onItemSelectListener, onChangeFavouriteListener)
    }

    /**
     * Both bounds are inclusive. For example, rows with types and ids (A,10), (A,11) and (B,20)
     * give [A→[10,11], B→[20]]. Results follow HashMap key order, not row order, and a repeated id
     * is listed twice.
     */
    fun getAnalyticInfo(first: Int, last: Int): List<AnalyticSeenObject> {
        // Callers may pass NO_POSITION when no row is visible, and then nothing is reported.
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return emptyList()
        val objects: MutableMap<ObjectType, MutableList<Long>> = hashMapOf()
        for (i in first..last) {
            val item = getItem(i)
            // Rows that are not Content, do not implement AnalyticActionInfoInterface, or have a
            // null analyticActionInfo add nothing.
            val ai = ((item as? PagedPresentModel.Content)?.item as? AnalyticActionInfoInterface)
            ai?.analyticActionInfo?.let {
                with(it.objectType) {
                    objects.getOrPut(this) { mutableListOf() }
                        .add(it.objectId)
                }
            }
        }

        return objects.keys.map {
            AnalyticSeenObject(it, objects[it] ?: emptyList())
        }
    }
}
