package com.teldelor.demo.fragments.sliding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.teldelor.demo.databinding.FragmentSlidingBinding

/**
 * A pager of tabs (layout fragment_sliding): one page per item of the view model's
 * [SlidingViewModel.slidingItems], each the fragment the item names with the item's bundle. It
 * opens on the item whose elementId is the view model's start page, if there is one.
 */
abstract class SlidingFragment : Fragment() {
    abstract val slidingViewModel: SlidingViewModel

    lateinit var binding: FragmentSlidingBinding

    private inner class PagesAdapter : FragmentStateAdapter(this) {
        var items: List<SlidingItem> = emptyList()

        override fun getItemCount(): Int = items.size

        override fun getItemId(position: Int): Long = items[position].elementId.toLong()

        override fun containsItem(itemId: Long): Boolean = items.any { it.elementId.toLong() == itemId }

        override fun createFragment(position: Int): Fragment = items[position].let { item ->
            (item.fragmentInstantiate?.invoke() ?: item.fragmentClass!!.getDeclaredConstructor().newInstance() as Fragment)
                .apply { item.bundle?.let { arguments = Bundle(it) } }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSlidingBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = PagesAdapter()
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.slidingTabs, binding.viewPager) { tab, position ->
            tab.text = adapter.items[position].title
        }.attach()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = slidingViewModel.setSelectPage(position)
        })
        slidingViewModel.slidingItems.observe(viewLifecycleOwner) { items ->
            @Suppress("NotifyDataSetChanged")
            adapter.items = items
            adapter.notifyDataSetChanged()
            val start = slidingViewModel.startPage?.let { page -> items.indexOfFirst { it.elementId == page } } ?: -1
            // after the pager has laid out the changed pages
            if (start >= 0) binding.viewPager.post { binding.viewPager.setCurrentItem(start, false) }
        }
        updateColors()
    }

    /** Applies the event's colours to the pager's views. */
    open fun updateColors() {}
}
