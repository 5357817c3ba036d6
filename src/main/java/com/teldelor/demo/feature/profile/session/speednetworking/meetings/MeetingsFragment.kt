/*
 * Shows a session's meetings in a list fed by MeetingsViewModel's presentedItems flow, and swaps
 * to a tinted, animated empty-state view when the list is empty. The session id travels in the
 * fragment arguments, which the view model factory receives whole. onViewCreated binds the layout
 * before collection starts, since the observer and showEmptyState both read binding. onResume
 * restarts the empty-state animation whenever that view is showing.
 */
package com.teldelor.demo.feature.profile.session.speednetworking.meetings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentSnsMeetingsBinding
import com.teldelor.demo.databinding.ScheduleMeetingEmptyLayoutBinding
import com.teldelor.demo.feature.profile.session.speednetworking.meetings.adapter.MeetingsAdapter
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.ui.DividerHorizontalItemDecorator
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.dpToPx
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MeetingsFragment : BaseColorableFragment(R.layout.fragment_sns_meetings) {

    companion object {
        private const val TAG = "MeetingsFragment"

        const val ARG_SESSION_ID = "$TAG.session.id"

        /**
         * The session id may be null; it is stored under ARG_SESSION_ID.
         */
        fun newInstance(sessionId: Long?) = MeetingsFragment().apply {
            arguments = bundleOf(ARG_SESSION_ID bundleTo sessionId)
        }
    }

    private lateinit var binding: FragmentSnsMeetingsBinding

    @Suppress("UNCHECKED_CAST")
    private val viewModel: MeetingsViewModel by viewModels {
        val repository = AppDelegate.instance
        MeetingsViewModel.Factory(arguments, repository.dbRepository, repository)
    }

    /**
     * Lazy, so requireContext is first called from onViewCreated, when the fragment is attached;
     * both divider drawables are tinted black.
     */
    private val linearDecorator by lazy {
        DividerHorizontalItemDecorator(
            ContextCompat.getDrawable(requireContext(), R.drawable.decorator_outgoing_messages)?.apply {
                setTint(ContextCompat.getColor(requireContext(), R.color.black))
            },
            16.dpToPx,
            ContextCompat.getDrawable(requireContext(), R.drawable.decorator_incoming_messages)?.apply {
                setTint(ContextCompat.getColor(requireContext(), R.color.black))
            },
            0
        )
    }

    /**
     * Null until the first emission installs a MeetingsAdapter; the safe cast also gives null for
     * any other adapter type.
     */
    val adapter: MeetingsAdapter?
        get() = binding.listView.adapter as? MeetingsAdapter

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view falls below STARTED and restarted on return;
            // launchIn(this) ties it to this block's scope.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.presentedItems.onEach { items ->
                    showEmptyState(items.isEmpty())
                    // The first emission creates the adapter with its items; later emissions call
                    // update, so the adapter is never replaced.
                    if (adapter == null) {
                        binding.listView.adapter = MeetingsAdapter(items)
                    } else {
                        adapter?.update(items)
                    }
                }.launchIn(this)
            }
        }
    }

    /**
     * Runs on every emission, so the container is emptied first; otherwise each empty list would
     * stack another empty view.
     */
    fun showEmptyState(isShow: Boolean) {
        binding.emptyListContainer.removeAllViews()
        binding.emptyListContainer.isVisible = isShow
        binding.listView.isVisible = isShow.not()

        if (isShow) {
            val emptyView = ScheduleMeetingEmptyLayoutBinding.inflate(LayoutInflater.from(context), binding.emptyListContainer, false)
            binding.emptyListContainer.addView(emptyView.root)
            // The background, the text and the animation layers all use ColorManager.brand2.
            emptyView.scheduleEmptyContainer.setBackgroundColor(ColorUtils.setAlphaComponent(ColorManager.brand2, 7)) // 0.03 opacity
            emptyView.emptyMessage.setTextColor(ColorManager.brand2)
            emptyView.emptyMessage.setText(R.string.empty_call_me_later)
            emptyView.emptyTitle.isGone = true

            // Tints are added only once the composition has loaded. Each "**" key path covers the
            // named layer and everything beneath it.
            emptyView.emptyAnim.addLottieOnCompositionLoadedListener { composition ->
                emptyView.emptyAnim.addValueCallback(
                    KeyPath("bg-cyrcle-bounce", "**"), LottieProperty.COLOR_FILTER, LottieValueCallback(SimpleColorFilter(ColorManager.brand2))
                )
                emptyView.emptyAnim.addValueCallback(
                    KeyPath("icon-8-box-top", "**"), LottieProperty.COLOR_FILTER, LottieValueCallback(SimpleColorFilter(ColorManager.brand2))
                )

                emptyView.emptyAnim.addValueCallback(
                    KeyPath("icon-8-box-bottom-text-1", "**"), LottieProperty.COLOR_FILTER, LottieValueCallback(SimpleColorFilter(ColorManager.brand2))
                )
            }
            // Playback starts right away; onResume starts it again when the fragment comes back.
            emptyView.emptyAnim.playAnimation()
        } else {
            binding.emptyListContainer.removeAllViews()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the first child is searched, because showEmptyState adds one inflated root to the
        // emptied container.
        if (binding.emptyListContainer.isVisible) {
            binding.emptyListContainer.getChildAt(0)?.findViewById<LottieAnimationView>(R.id.empty_anim)?.playAnimation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding has to be assigned before initObservers, since the collector reads the lateinit
        // field.
        binding = FragmentSnsMeetingsBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        initObservers()

        // Added on each view creation, using the one lazily built decorator instance.
        binding.listView.addItemDecoration(linearDecorator)
    }
}
