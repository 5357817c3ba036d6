/*
 * Binds exhibitor rows from paging data. The differ from EqualsDifferByInterface decides which
 * rows changed, and a changed row receives payloads instead of a full bind. Holders report only a
 * position, which the adapter maps back to the current item. A tap on a position whose item is not
 * loaded (null) does nothing.
 */
package com.teldelor.demo.feature.list.exhibitors

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.teldelor.demo.feature.list.core.EqualsDifferByInterface
import com.teldelor.demo.databinding.ExhibitorItemBinding
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.models.floorplan.HallModel
import com.teldelor.demo.models.floorplan.SectorModel
import com.teldelor.demo.tools.db.entity.helpers.paged.ExhibitorPagedModel

/** The exhibitor rows; a changed row gets only what changed. */
class ExhibitorPagedViewAdapter(
    private val onItemClick: (ExhibitorPagedModel) -> Unit,
    private val onFavouriteClick: (ExhibitorPagedModel) -> Unit,
    private val onStandClick: (ExhibitorPagedModel, HallModel, SectorModel?) -> Unit,
) : PagingDataAdapter<ExhibitorPagedModel, ExhibitorViewHolder>(EqualsDifferByInterface.of()) {

    /**
     * Every new holder starts with the default ColorsConfig.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ExhibitorViewHolder(
        ExhibitorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onItemSelect = { position -> getItem(position)?.let(onItemClick) },
        onFavourite = { position -> getItem(position)?.let(onFavouriteClick) },
        onStandSelect = { hall, sector, position -> getItem(position)?.let { onStandClick(it, hall, sector) } }
    ).also { it.updateColors(ColorsConfig()) }

    override fun onBindViewHolder(holder: ExhibitorViewHolder, position: Int) {
        // A full bind is the item's payload against null, so it goes through the same
        // handlePayload path as partial updates.
        getItem(position)?.let { holder.handlePayload(it.payloadBy(null)) }
    }

    override fun onBindViewHolder(holder: ExhibitorViewHolder, position: Int, payloads: MutableList<Any>) {
        // RecyclerView passes an empty payload list when it wants a full rebind. Otherwise all
        // collected payloads go to the holder together.
        if (payloads.isEmpty()) onBindViewHolder(holder, position) else holder.handlePayloads(payloads)
    }
}
