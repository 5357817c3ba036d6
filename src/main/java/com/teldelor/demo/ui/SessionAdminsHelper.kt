/*
 * Fills horizontal LinearLayout rows with logo cards for sponsors, speakers and session members,
 * and with round-table topic rows. Each function first clears the layout, so repeated calls
 * replace the content instead of appending to it. The sponsor and speaker functions inflate logo
 * items, load each image and forward taps to a caller callback. Visibility is handled one of three
 * ways: set here, reported through a callback, or returned as a Boolean for the caller to apply.
 * The member functions use private builders that make fixed-size round cards, pulled left by half
 * a card so they overlap, and end with a "+N" counter card when the list is cut short.
 */
package com.teldelor.demo.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.LogoItemBinding
import com.teldelor.demo.databinding.LogoRoundItemBinding
import com.teldelor.demo.databinding.ScheduleRoundtableTopicItemBinding
import com.teldelor.demo.feature.list.schedule.data.RoundTableTopicModel
import com.teldelor.demo.feature.list.sessions.model.SponsorLiteDbModel
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.AccountSponsor
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.interfaces.Imaginable
import com.teldelor.libraries.utils.widget.UniversalExternalImage

/**
 * Rebuilds the row from sponsors and hides the whole layout when the list is empty; updateView
 * lets the caller adjust each item binding after its image and click handler are set.
 */
fun LinearLayout.inflateList(
    sponsors: List<SponsorLiteDbModel>,
    updateView: ((LogoItemBinding) -> Unit)? = null,
    onSponsorSelect: ((SponsorLiteDbModel) -> Unit)? = null,
) {
    // Clears earlier items so a re-bind does not duplicate logos.
    removeAllViewsInLayout()
    val inflater = LayoutInflater.from(context)

    sponsors.forEach { session ->
        val item = LogoItemBinding.inflate(inflater, this, false)
        item.logoImage.setImageSource(session)

        // A null onSponsorSelect still installs a listener, which then does nothing on tap.
        item.root.setOnSingleClickListener { onSponsorSelect?.invoke(session) }

        // Runs before addView, so size or margin changes made by the caller are in place when the
        // item is first laid out.
        updateView?.invoke(item)
        addView(item.root)
    }

    visibility = if (sponsors.isEmpty()) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

/**
 * Returns true when at least one topic row was added, leaving the container's visibility to the
 * caller.
 */
fun LinearLayout.inflateListContainer(
    inflater: LayoutInflater,
    topics: List<RoundTableTopicModel>,
    isModerator: Boolean,
): Boolean {
    removeAllViewsInLayout()
    topics.forEach { item ->
        val view = ScheduleRoundtableTopicItemBinding.inflate(inflater, this, false)

        view.topicTitle.text = item.entity.title

        // A topic with no tables hides its counter; otherwise the text depends on whether the
        // viewer is a moderator.
        val tableCount = item.tablesList.size
        if (tableCount > 0) {
            // Moderators get a plural count, e.g. 3 tables picks the plural form with 3; members
            // get the number of the first table, or 0 when that entry has no table.
            view.topicTablesCounter.text = if (isModerator) {
                resources.getQuantityString(R.plurals.schedule_round_table_tables_together, tableCount, tableCount)
            } else {
                resources.getString(R.string.schedule_round_table_member_table, item.tablesList.firstOrNull()?.table?.number ?: 0)
            }
            view.topicTablesCounter.visibility = View.VISIBLE
        } else {
            view.topicTablesCounter.visibility = View.GONE
        }
        addView(view.root)
    }

    return topics.isNotEmpty()
}

/**
 * Draws an overlapping stack of member avatars; returns false with an empty layout when there are
 * no members, else true.
 */
fun LinearLayout.inflateSessionMemberContainer(
    inflater: LayoutInflater,
    members: List<Imaginable>,
    presetItemsCount: Int,
    cardSize: Int,
    placeholderTextSize: Int,
): Boolean {
    removeAllViews()
    if (members.isEmpty()) return false
    // Negative start margin of half a card, truncated: cardSize 40 gives -20 and 41 also gives
    // -20, so each card overlaps the previous one by about half.
    val offsetMargin = ((cardSize / 2f).toInt()) * -1
    // All members are shown when no limit is set or when at most one would be hidden, since a "+1"
    // card takes the same space as that member. Example: limit 3 with 4 members shows all 4; with
    // 5 members it shows 3 cards and a "+2" card.
    if (presetItemsCount == 0 || members.size <= presetItemsCount + 1) {
        // The first card keeps a zero margin so the stack starts flush with the layout's edge.
        members.forEachIndexed { index, item ->
            addView(
                createMemberView(
                    this,
                    inflater,
                    item,
                    cardSize,
                    if (index == 0) 0 else offsetMargin,
                    placeholderTextSize,
                )
            )
        }
    } else {
        for (i in 0 until presetItemsCount) {
            addView(
                createMemberView(
                    this,
                    inflater,
                    members[i],
                    cardSize,
                    if (i == 0) 0 else offsetMargin,
                    placeholderTextSize,
                )
            )
        }
        // The counter card gets the same negative margin, so it overlaps the last shown avatar
        // like the other cards do.
        val item = createRoundPlaceholderView(
            this,
            inflater,
            members.size - presetItemsCount,
            offsetMargin,
            cardSize,
            placeholderTextSize,
        )
        addView(item)
        item.requestLayout()
    }
    invalidate()

    return true
}

/**
 * Adds square sponsor cards of cardSize with an optional corner radius; returns false and leaves
 * the layout empty when there are no sponsors.
 */
fun LinearLayout.inflateSessionSponsorsContainer(
    inflater: LayoutInflater,
    sponsors: List<SponsorLiteDbModel>,
    onSponsorSelect: (sponsor: SponsorLiteDbModel) -> Unit,
    margin: Int,
    cardSize: Int,
    cardRadius: Float? = null,
): Boolean {
    removeAllViews()
    if (sponsors.isEmpty()) return false
    sponsors.forEachIndexed { index, item ->
        val view = LogoItemBinding.inflate(inflater, this, false).also {
            // Overrides the card size from the layout XML so every logo is cardSize by cardSize
            // pixels.
            it.cardView.updateLayoutParams {
                height = cardSize
                width = cardSize
            }
            cardRadius?.let { round -> it.cardView.radius = round }
        }
        view.logoImage.setImageSource(item)

        view.root.setOnSingleClickListener { onSponsorSelect.invoke(item) }
        // Only the first item has no start spacing; each later item is separated from the previous
        // one by margin on its left side.
        addView(
            view.root,
            createLayoutParams(
                margin,
                index == 0
            )
        )
    }

    return true
}

/**
 * Reports emptiness through isContainerVisible before filling; an image is set only for sponsors
 * that carry a nested exhibitor account, and the others get a card with no image loaded.
 */
fun LinearLayout.inflateSessionSponsorsOldContainer(
    context: Context,
    sponsors: List<AccountSponsor>,
    onSponsorSelect: (sponsor: AccountSponsor) -> Unit,
    isContainerVisible: (Boolean) -> Unit,
) {
    val layoutInflater = LayoutInflater.from(context)

    removeAllViews()
    if (sponsors.isEmpty()) {
        isContainerVisible(false)
    } else {
        isContainerVisible(true)
        sponsors.forEach { member ->
            val view = layoutInflater.inflate(R.layout.logo_item, null)
            val profileImage = view.findViewById<UniversalExternalImage>(R.id.logo_image)

            member.exhibitor?.exhibitor?.let { account ->
                profileImage.setImageSource(AppDelegate.getInstance().config?.imageBucket, account, true)
            }
            addView(view)
            view.setOnSingleClickListener { onSponsorSelect(member) }
        }
    }
}

/**
 * Same flow as the sponsor variant, but with round cards and an image set for every account.
 */
fun LinearLayout.inflateSpeakersModeratorsContainer(
    context: Context,
    members: List<Account>,
    onMemberSelect: (speaker: Account) -> Unit,
    isContainerVisible: (isNotEmpty: Boolean) -> Unit,
) {
    val layoutInflater = LayoutInflater.from(context)

    removeAllViews()
    if (members.isEmpty()) {
        isContainerVisible(false)
    } else {
        isContainerVisible(true)
        members.forEach { member ->
            val view = layoutInflater.inflate(R.layout.logo_round_item, null)
            val profileImage = view.findViewById<UniversalExternalImage>(R.id.logo_image)
            val config = AppDelegate.getInstance().config
            profileImage.setImageSource(config?.imageBucket, member, true)
            addView(view)
            view.setOnSingleClickListener { onMemberSelect(member) }
        }
    }
}

/**
 * Same stacking rules as inflateSessionMemberContainer, but the inflater is taken from the
 * layout's own context.
 */
fun LinearLayout.inflateShiftedList(
    members: List<Imaginable>,
    presetItemsCount: Int,
    cardSize: Int,
    placeholderTextSize: Int,
): Boolean {
    val layoutInflater = LayoutInflater.from(context)

    removeAllViews()
    if (members.isEmpty()) {
        return false
    }
    val offsetMargin = ((cardSize / 2f).toInt()) * -1
    if (presetItemsCount == 0 || members.size <= presetItemsCount + 1) {
        members.forEachIndexed { index, image ->
            addView(
                createMemberView(
                    this,
                    layoutInflater,
                    image,
                    cardSize,
                    if (index == 0) 0 else offsetMargin,
                    placeholderTextSize,
                )
            )
        }
    } else {
        for (i in 0 until presetItemsCount) {
            addView(
                createMemberView(
                    this,
                    layoutInflater,
                    members[i],
                    cardSize,
                    if (i == 0) 0 else offsetMargin,
                    placeholderTextSize,
                )
            )
        }
        val view = createRoundPlaceholderView(
            this,
            layoutInflater,
            members.size - presetItemsCount,
            offsetMargin,
            cardSize,
            placeholderTextSize,
        )
        addView(view)
        view.requestLayout()
    }
    invalidate()

    return true
}

/**
 * Builds one non-interactive round avatar card of cardSize with the given start margin; logoSize
 * is passed on as the placeholder text size.
 */
private fun createMemberView(
    container: LinearLayout,
    inflater: LayoutInflater,
    member: Imaginable,
    cardSize: Int,
    margin: Int,
    logoSize: Int = 16.dpToPx,
): View {
    val itemBinding = LogoRoundItemBinding.inflate(inflater, container, false)
    itemBinding.logoImage.setImageSource(
        AppDelegate.getInstance().config?.imageBucket,
        member,
        true,
        placeholderTextSize = logoSize,
    )

    // Keeps the card from consuming taps, so touches reach the parent instead.
    itemBinding.cardView.isClickable = false
    itemBinding.cardView.isFocusable = false

    itemBinding.root.apply {
        // The cast holds because inflating against the LinearLayout with attachToRoot false gives
        // the root LinearLayout params, which extend MarginLayoutParams.
        val cardParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
            width = cardSize
            height = cardSize
            marginStart = margin
        }
        // Reassigning the changed params makes the view request a new layout with the new size.
        layoutParams = cardParams
    }

    return itemBinding.root
}

/**
 * Builds a round card showing only a "+length" label in the secondary text color, e.g. "+2" when
 * two members are hidden.
 */
private fun createRoundPlaceholderView(
    container: LinearLayout,
    layoutInflater: LayoutInflater,
    length: Int,
    margin: Int,
    cardSize: Int,
    logoSize: Int,
): View {
    val item = LogoRoundItemBinding.inflate(layoutInflater, container, false)
    item.logoImage.setOnlyPlaceholder("+$length", ColorManager.textSecondary, logoSize)
    item.root.apply {
        val cardParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
            height = cardSize
            width = cardSize
            marginStart = margin
        }
        layoutParams = cardParams
    }
    return item.root
}

/**
 * New params start with all margins at zero, so a start item ends up with a left margin of 0 and
 * every other item with margin; top, right and bottom stay 0.
 */
private fun createLayoutParams(margin: Int, isStartItem: Boolean = false): LinearLayout.LayoutParams {
    return LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        setMargins(
            if (isStartItem) leftMargin else margin,
            topMargin, rightMargin, bottomMargin
        )
    }
}
