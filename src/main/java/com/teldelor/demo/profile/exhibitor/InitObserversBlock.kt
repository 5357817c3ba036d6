/*
 * Starts three flow collectors in the scope passed to invoke, each writing into the fragment's
 * views. Profile data goes to fillExhibitorViews, the matchmaking expand state sets the expand
 * button and its gradient, and the custom field list shows or hides the matchmaking block and
 * feeds its list. The collectors stop when that scope is cancelled, and each further call of
 * invoke starts another set, so views would be updated more than once per emission.
 */
package com.teldelor.demo.profile.exhibitor

import androidx.core.view.isVisible
import com.teldelor.demo.R
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.profile.customblock.CustomBlockAdapter
import com.teldelor.libraries.utils.extension.getStringSafe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class InitObserversBlock(private val fragment: ExhibitorProfileFragment) {
    operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.exhibitorProfile
            .onEach { fragment.fillExhibitorViews(it) }
            .launchIn(scope)
        fragment.viewModel.customBlockManager.isMatchmakingExpanded
            .onEach { state ->
                val binding = fragment.bindingContent.matchmaking
                // Collapsed offers 'more' with the gradient over the cut-off content, Expanded
                // offers 'less' with no gradient, and None hides both.
                when (state) {
                    TagsExpandState.Collapsed -> {
                        binding.matchmakingExpand.isVisible = true
                        binding.matchmakingExpand.setText(fragment.requireContext().getStringSafe(R.string.expand_button_more))
                        // isActivated is false while collapsed and true while expanded.
                        binding.matchmakingExpand.isActivated = false
                        fragment.bindingContent.matchmaking.gradient.isVisible = true
                    }
                    TagsExpandState.Expanded -> {
                        binding.matchmakingExpand.isVisible = true
                        binding.matchmakingExpand.setText(fragment.requireContext().getStringSafe(R.string.expand_button_less))
                        binding.matchmakingExpand.isActivated = true
                        fragment.bindingContent.matchmaking.gradient.isVisible = false
                    }
                    TagsExpandState.None -> {
                        binding.matchmakingExpand.isVisible = false
                        fragment.bindingContent.matchmaking.gradient.isVisible = false
                    }
                }
            }.launchIn(scope)
        fragment.viewModel.customBlockManager.customFields
            .onEach { list ->
                if (!list.isNullOrEmpty()) {
                    fragment.bindingContent.matchmaking.root.isVisible = true
                    // A new CustomBlockAdapter is built only while the fragment's
                    // customFieldsAdapter is null; otherwise that adapter receives the new list.
                    // Taps on links go to fragment.openLink.
                    if (fragment.customFieldsAdapter == null) {
                        fragment.bindingContent.matchmaking.customFieldsList
                            .apply {
                                adapter = CustomBlockAdapter(list) { link ->
                                    fragment.openLink(link)
                                }
                            }
                    } else {
                        fragment.customFieldsAdapter?.update(list)
                    }
                } else {
                    fragment.bindingContent.matchmaking.root.isVisible = false
                }
            }.launchIn(scope)
    }
}
