/*
 * Maps a TagsExpandState onto the matchmaking expand toggle and its gradient, setting the toggle's
 * text, activated flag and visibility.
 */
package com.teldelor.demo.profile.person

import android.view.View
import com.teldelor.demo.R
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.libraries.utils.extension.getStringSafe

internal fun PersonProfileFragment.updateMatchmakingExpand(state: TagsExpandState) {
    val binding = bindingContent.matchmaking
    val expand = binding.matchmakingExpand
    when(state) {
        TagsExpandState.Expanded -> {
            expand.visibility = View.VISIBLE
            expand.text = requireContext().getStringSafe(R.string.companyProfile_collapse)
            expand.isActivated= true
            // The gradient is visible only in Collapsed; Expanded and None both hide it.
            binding.gradient.visibility = View.GONE
        }
        TagsExpandState.Collapsed -> {
            expand.visibility = View.VISIBLE
            expand.text = requireContext().getStringSafe(R.string.companyProfile_expand)
            expand.isActivated= false
            binding.gradient.visibility = View.VISIBLE
        }
        // None hides the toggle but leaves its text and activated flag as they were.
        TagsExpandState.None -> {
            expand.visibility = View.GONE
            binding.gradient.visibility = View.GONE
        }
        else -> {}
    }
}
