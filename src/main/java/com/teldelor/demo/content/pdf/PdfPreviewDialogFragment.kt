/*
 * Mirrors a view model that owns the renderer and the current page. Once the renderer arrives, the
 * full pager and the thumbnail strip each get an adapter over it, and the current page is shown.
 * After that, each page change, whether from a swipe, a button or a thumbnail, goes through
 * setCurrentItem. The collected currentPage then drives showPage, which moves the pager, updates
 * the counter and enables the arrows.
 */
package com.teldelor.demo.content.pdf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.teldelor.demo.R
import com.teldelor.demo.databinding.PdfPreviewDialogLayoutBinding
import com.teldelor.demo.databinding.PdfPreviewListItemBinding
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.pdf.PdfRendererCore
import kotlinx.coroutines.launch

/**
 * The in-app preview of a downloaded PDF: the pages one at a time (swiped, or turned with the left
 * and right buttons), the page counter and a strip of page thumbnails that jump to a page.
 */
class PdfPreviewDialogFragment : DialogFragment(), PdfPreviewDialogViewHandler {

    private val viewModel: PdfPreviewViewModel by viewModels { PdfPreviewViewModel.ViewModelFactory(this) }
    private lateinit var binding: PdfPreviewDialogLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a full-screen Material light theme, with no title and no action bar.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PdfPreviewDialogLayoutBinding.inflate(inflater, container, false)
        binding.handler = this
        binding.title.text = arguments?.getString(ARG_TITLE)
        binding.closeButton.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A swipe reports its page to the view model, which sends it back through currentPage.
        // showPage leaves the pager alone when it is already on that page, so a swipe does not
        // loop.
        binding.fullPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = viewModel.setCurrentItem(position)
        })
        binding.previewList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // Hides the spinner and builds both adapters only once the renderer is ready. showPage is
        // called right away because an earlier emission may have returned early on a zero page
        // count.
        viewModel.pdfRendererCore.observe(viewLifecycleOwner) { core ->
            binding.progress.isVisible = false
            binding.fullPager.adapter = PagesAdapter(core, false)
            binding.previewList.adapter = PagesAdapter(core, true)
            showPage(viewModel.currentPage.value)
        }
        // Runs until the view is destroyed, and calls showPage for each page the view model emits.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentPage.collect { showPage(it) }
        }
    }

    private fun showPage(page: Int) {
        val count = viewModel.pageCount
        // No pages are known yet, so there is nothing to show or enable.
        if (count == 0) return
        if (binding.fullPager.currentItem != page) binding.fullPager.currentItem = page
        // The counter is 1-based: page 0 of 5 reads with the values 1 and 5.
        binding.pageCounter.text = getString(R.string.pdf_page_counter, page + 1, count)
        // For example, with 5 pages, page 0 disables left and page 4 disables right.
        binding.leftButton.isEnabled = page > 0
        binding.rightButton.isEnabled = page < count - 1
    }

    /**
     * Passes page - 1 on unchecked; only showPage disabling the button at either end keeps it in
     * range.
     */
    override fun onLeft() = viewModel.setCurrentItem(viewModel.currentPage.value - 1)

    override fun onRight() = viewModel.setCurrentItem(viewModel.currentPage.value + 1)

    /** The pages, full size in the pager or as thumbnails that select their page. */
    private inner class PagesAdapter(private val core: PdfRendererCore, private val thumbnails: Boolean) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = core.pageCount

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = if (thumbnails) PdfPreviewListItemBinding.inflate(inflater, parent, false).root
            else inflater.inflate(R.layout.pdf_full_image_item, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = holder.itemView.findViewById<ImageView>(if (thumbnails) R.id.imageLeft else R.id.pdf_page_image)
            // Cleared first so that a recycled view does not show its old page while the new one
            // renders.
            image.setImageDrawable(null)
            // Reads bindingAdapterPosition at click time, so the page picked matches the holder's
            // current position.
            if (thumbnails) holder.itemView.setOnClickListener { viewModel.setCurrentItem(holder.bindingAdapterPosition) }
            // Thumbnails render 120 px wide and full pages at screen width. The callback sets the
            // bitmap only if the holder still shows that position, so results for recycled views
            // are dropped.
            core.renderPage(position, if (thumbnails) THUMBNAIL_WIDTH else resources.displayMetrics.widthPixels) { bitmap ->
                if (holder.bindingAdapterPosition == position) image.setImageBitmap(bitmap)
            }
        }
    }

    companion object {
        private const val ARG_URL = "pdf.url"
        private const val ARG_TITLE = "pdf.title"
        private const val THUMBNAIL_WIDTH = 120

        /** The preview of the local PDF at [url] (a file URL), titled [title]. */
        fun showPdfPreview(url: String, title: String): DialogFragment = PdfPreviewDialogFragment().apply {
            // Stored as arguments so they survive recreation; the title is read back in
            // onCreateView.
            arguments = bundleOf(ARG_URL bundleTo url, ARG_TITLE bundleTo title)
        }
    }
}
