/*
 * Binds one content row and reflects download changes that arrive as ContentPayload updates. Each
 * payload field is optional, so only non-null fields overwrite their views and everything else
 * stays as it was last bound. Clicks on the row or its action button resolve to the holder's
 * adapter position and go to onAction. A main-thread Handler delays hiding the progress bar after
 * a success, and every later state update cancels that pending hide before applying itself.
 */
package com.teldelor.demo.content.update.adapter

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import com.teldelor.demo.R
import com.teldelor.demo.content.update.DownloadStateRefactor
import com.teldelor.demo.content.update.model.ContentPayload
import com.teldelor.demo.databinding.ContentsItemListBinding
import com.teldelor.demo.feature.list.core.BindableViewHolder
import com.teldelor.demo.feature.list.persons.core.DividerBottomHolder
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.setOnSingleClickListener
import com.teldelor.demo.ui.widget.StarProgressGroup

class ContentsListViewHolder(
    private val binding: ContentsItemListBinding,
    onAction: (index: Int) -> Unit
): BindableViewHolder(binding.root, onAction, null), DividerBottomHolder {
    /**
     * Tied to the main looper so the delayed hide touches views on the UI thread; one handler
     * serves every state update of this row.
     */
    private val handler = Handler(Looper.getMainLooper())
    override val starGroup: StarProgressGroup? = null

    /**
     * Drops clicks while the holder has no adapter position, so onAction never receives
     * RecyclerView.NO_POSITION.
     */
    private val onItemClick = View.OnClickListener { _ ->
        absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
            onAction(it)
        }
    }

    init {
        // The button and the whole row share one listener, so both report the same index.
        binding.actionBtn.setOnSingleClickListener(onItemClick)
        binding.root.setOnSingleClickListener(onItemClick)
    }

    override fun handleItemPayload(payload: Any) {
        (payload as? ContentPayload)?.run {
            binding.run {
                title?.let { downloadName.setHtml(it) }
                format?.let { downloadType.text =  it }
                imageInfo?.let {
                    downloadLogo.setImageUrl(url = it.url, placeholderResId = it.placeholder)
                }
                state?.let{
                    // Drops a hide still queued from an earlier Success, whatever the new state.
                    handler.removeCallbacksAndMessages(null)
                    when (it) {
                        DownloadStateRefactor.Fail -> {
                            downloadProgress.isGone = true
                            actionBtn.setImageResource(R.drawable.ic_download_dark)
                        }
                        DownloadStateRefactor.None -> {
                            downloadProgress.isGone = true
                            actionBtn.setImageResource(R.drawable.ic_download_dark)
                        }
                        is DownloadStateRefactor.Progress -> {
                            // Leaves the indeterminate Pending look for a determinate bar,
                            // flipping the flag only when it is still set.
                            if (downloadProgress.isIndeterminate) downloadProgress.isIndeterminate = false
                            downloadProgress.isGone = false
                            actionBtn.setImageResource(R.drawable.ic_pause)
                            // Progress(40) shows the visible bar at 40 with the pause icon.
                            downloadProgress.progress = it.progress
                        }
                        is DownloadStateRefactor.Success -> {
                            actionBtn.setImageResource(R.drawable.ic_open_file)
                            // Fills the bar, then hides it 500 ms later so completion is briefly
                            // visible; a new state arriving within that window cancels the hide,
                            // leaving whatever that state sets.
                            downloadProgress.progress = 100
                            handler.postDelayed({ downloadProgress.isGone = true }, 500L)
                        }
                        DownloadStateRefactor.Pending -> {
                            // Pending has no numeric value, so the bar turns indeterminate and
                            // stays visible.
                            if (!downloadProgress.isIndeterminate) downloadProgress.isIndeterminate = true
                            downloadProgress.isGone = false
                            actionBtn.setImageResource(R.drawable.ic_pause)
                        }
                    }
                }
            }
        }
    }

    override fun updateColors(colors: ColorsConfig) {
        // Applies base colours first, then tints the titles, progress indicator and logo
        // placeholder from the same config.
        super.updateColors(colors)
        binding.run {
            downloadName.setTextColor(colors.textPrimary)
            downloadType.setTextColor(colors.textSecondary)
            downloadProgress.setIndicatorColor(colors.brand2)
            downloadLogo.updatePlaceholderTintColor(colors.brand1)
        }
    }
}
