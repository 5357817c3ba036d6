/*
 * Binds the view model's flows to the fragment's views, with every collector launched in the one
 * scope the caller passes in, so cancelling that scope stops them all. Each collector writes its
 * emission straight into the bindings. List-backed sections clear their container before they
 * rebuild. The session collector also owns a nested refresh-state collector, which it restarts on
 * each emission.
 */
package com.teldelor.demo.profile.person

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import coil.load
import coil.transform.CircleCropTransformation
import com.teldelor.demo.databinding.LayoutCustomBlockItemBinding
import com.teldelor.libraries.utils.extension.addChips
import com.teldelor.libraries.utils.extension.getFullImageURL
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Collects the view model's flows in [scope] and binds each emission to the views.
 */
@SuppressLint("SetTextI18n")
internal fun PersonProfileFragment.observeAll(scope: CoroutineScope) {
    viewModel.profile.onEach { profile ->
        titleText = profile.title
        // The menu item may not exist yet when the first profile arrives; the safe call skips it
        // then, and its visibility only changes on a later emission.
        shareMenuItem?.isVisible = profile.isScanAvailable

        bindingContent.topSection.title.text = "${profile.firstname} ${profile.lastname}"
        bindingContent.topSection.description.text = profile.company
        bindingContent.topSection.info.text = profile.title
        bindingContent.topSection.avatar.load(profile.imagePreviewURL?.getFullImageURL()) {
            error(com.teldelor.demo.R.drawable.ic_avatar)
            placeholder(com.teldelor.demo.R.drawable.ic_avatar)
            // The cache key is the raw preview path, not the full URL passed to load, so cached
            // images are keyed by that path.
            diskCacheKey(profile.imagePreviewURL)
            transformations(CircleCropTransformation())
        }
    }.launchIn(scope)
    viewModel.exhibitorInfo.onEach { exhibitor ->
        if (exhibitor == null) {
            // A null exhibitor removes the logo view entirely; an exhibitor with a null or empty
            // logo only gets setHidden(true).
            bindingContent.topSection.logo.gone()
        } else {
            bindingContent.topSection.logo.setHidden(exhibitor.logo.isNullOrEmpty())
            bindingContent.topSection.logo.load(exhibitor.logo?.getFullImageURL())
        }
    }.launchIn(scope)
    viewModel.progress.onEach { progress ->
        sharedViewModel.setProgress(progress)
    }.launchIn(scope)
    // Content and error always get opposite setHidden arguments, so exactly one of them is marked
    // hidden.
    viewModel.personNotFound.onEach { notFound ->
        binding.content.setHidden(notFound)
        binding.error.setHidden(!notFound)
    }.launchIn(scope)
    viewModel.changeInfoViewState.onEach { shouldShowChangeInfoButton ->
        binding.changeInfo.setHidden(!shouldShowChangeInfoButton)
    }.launchIn(scope)
    viewModel.buttonHelper.onEach { helper ->
        bindingContent.btnPrivateLabel.text = helper.chatWithTitle
        // The icon follows whether the chat title is empty, but the label follows
        // hasMeetingRequest, so an empty title with a meeting request hides only the icon.
        bindingContent.imgPrivateChatIcon.setHidden(helper.chatWithTitle.isEmpty())
        bindingContent.btnSchedule.text = helper.makeAppointmentTitle
        bindingContent.btnPrivateLabel.setHidden(helper.hasMeetingRequest.not())
        bindingContent.btnSchedule.setHidden(helper.hasMeetingRequest.not())
    }.launchIn(scope)
    viewModel.customBlockManager.isMatchmakingExpanded.onEach { expanded ->
        bindingContent.customBlocksTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, if (expanded) iconCollapse else iconExpand, null)
    }.launchIn(scope)
    viewModel.customBlockManager.customFields.onEach { fields ->
        bindingContent.customBlocksTitle.isVisible = fields.isNotEmpty()
        // Cleared first so each emission rebuilds the list: emitting three fields twice leaves
        // three blocks, not six.
        bindingContent.customBlocksContainer.removeAllViews()
        fields.forEach { customField ->
            val blockBinding = LayoutCustomBlockItemBinding.inflate(
                LayoutInflater.from(requireContext()),
                bindingContent.customBlocksContainer,
                false
            )

            // The block is inflated unattached, so the container supplies its params; both margins
            // become the mz dimension, which puts 2×mz between neighbouring blocks.
            blockBinding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                val margin = resources.getDimensionPixelSize(com.teldelor.demo.R.dimen.mz)
                topMargin = margin
                bottomMargin = margin
            }
            blockBinding.title.text = customField.title
            blockBinding.root.setOnClickListener {
                // With no command the click does nothing; otherwise the command gets the field's
                // description.
                customField.onClickCommand?.execute(customField.description)
            }
            bindingContent.customBlocksContainer.addView(blockBinding.root)
        }
    }.launchIn(scope)
    viewModel.socialLinksPersonInfo.onEach { socialLinks ->
        with(bindingContent.web) {
            // The outer container is only set visible for non-null links; a null emission leaves
            // its previous visibility unchanged.
            socialIcons.isVisible = socialLinks != null
            if (socialLinks != null) {
                container.visibility = View.VISIBLE
                tvInstagram.setHidden(socialLinks.instagram.isNullOrEmpty())
                tvFb.setHidden(socialLinks.facebook.isNullOrEmpty())
                tvTwitter.setHidden(socialLinks.twitter.isNullOrEmpty())
                tvYoutube.setHidden(socialLinks.youtube.isNullOrEmpty())
                tvLinkedIn.setHidden(socialLinks.linkedin.isNullOrEmpty())
            }
        }
    }.launchIn(scope)
    viewModel.webPersonInfo.onEach { webPersonInfo ->
        bindingContent.containezWeb.isVisible = webPersonInfo.isVisible
        bindingContent.tvWeb.text = webPersonInfo.text
    }.launchIn(scope)
    viewModel.messagePersonInfo.onEach { personInfo ->
        bindingContent.containezMessage.isVisible = personInfo.isVisible
        bindingContent.tvMessage.text = personInfo.text
    }.launchIn(scope)
    viewModel.ownCategoriesPersonInfo
        .onEach {
            bindingContent.categories.root.isVisible = it.isVisible
            // Existing chips are cleared before addChips, so each emission replaces the set rather
            // than appending to it.
            bindingContent.categories.chipsContainer.removeAllViewsInLayout()
            bindingContent.categories.chipsContainer.addChips(chipList = it.items)
        }
        .launchIn(scope)
    viewModel.interestCategoriesPersonInfo
        .onEach {
            bindingContent.interestedInCategories.root.isVisible = it.isVisible
            bindingContent.interestedInCategories.chipsContainer.removeAllViewsInLayout()
            bindingContent.interestedInCategories.chipsContainer.addChips(chipList = it.items)
        }
        .launchIn(scope)
    // Holds the current isRefreshing collector so each sessions emission can cancel it and start a
    // new one, which keeps at most one running.
    var refreshJob: Job? = null
    viewModel.showSessionsList.onEach { sessions ->
        binding.content.setOnRefreshListener(null)
        refreshJob?.cancel()
        refreshJob = sharedViewModel.isRefreshing.onEach { isRefreshing ->
            binding.content.isRefreshing = isRefreshing
        }.launchIn(scope)
        binding.content.setOnRefreshListener(sharedViewModel::refreshSessions)

        // The list is submitted last, after the refresh wiring is in place.
        sessionAdapter.submitList(sessions)
    }.launchIn(scope)
}
