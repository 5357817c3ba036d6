/*
 * Binds one schedule session row in a RecyclerView from a ScheduleSessionPayload. The constructor
 * wires click callbacks that look up the adapter position at click time, and handlePayload fills
 * text, colors, images, member and sponsor lists and button states from whichever payload fields
 * are non-null. A null field leaves its views as they were, so a recycled row keeps earlier values
 * for them. Session times drive a blinking live badge through two CountDownTimers held in fields,
 * one waiting for the start and one for the end. Later steps in handlePayload override what
 * handleScheduleState sets, and two closing checks derive the label and paid containers from the
 * visibilities set before them.
 */
package com.teldelor.demo.feature.list.schedule.content.list.holder

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ScheduleSessionListItemBinding
import com.teldelor.demo.feature.list.persons.core.DividerBottomHolder
import com.teldelor.demo.feature.list.schedule.content.CalendarViewHolder
import com.teldelor.demo.feature.list.schedule.content.payload.ScheduleExhibitorEventPayload
import com.teldelor.demo.feature.list.schedule.content.payload.ScheduleSessionPagedPayload
import com.teldelor.demo.feature.list.schedule.content.payload.ScheduleSessionPayload
import com.teldelor.demo.feature.list.sessions.model.SponsorLiteDbModel
import com.teldelor.demo.session.viewmodel.ScheduleActionState
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.SessionDateTimeFormatter
import com.teldelor.demo.ui.inflateSessionMemberContainer
import com.teldelor.demo.ui.inflateSessionSponsorsContainer
import com.teldelor.demo.ui.inflateTagSessionEntity
import com.teldelor.demo.ui.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.format
import com.teldelor.libraries.utils.extension.getStringSafe
import com.teldelor.libraries.utils.extension.setVectorDrawableWithColorSaturation
import java.time.ZonedDateTime

/**
 * Row holder whose position callbacks receive the absolute adapter position of this row, while
 * onSponsorSelect receives the tapped sponsor model itself; onItemSelect is passed straight to
 * CalendarViewHolder.
 */
class ScheduleSessionViewHolder(
    internal val binding: ScheduleSessionListItemBinding,
    onItemSelect: (position: Int) -> Unit,
    private val onSchedule: (position: Int) -> Unit,
    private val onGoToMeeting: (position: Int) -> Unit,
    private val onExhibitorClick: (position: Int) -> Unit,
    private val onSponsorSelect: (position: SponsorLiteDbModel) -> Unit
) : CalendarViewHolder(binding.root, onItemSelect), DividerBottomHolder {

    /**
     * Built on first use and bound to this holder's views, so the event zone id is read once at
     * that point; date, time and local time each use one view as both title and wrap.
     */
    private val formatter: SessionDateTimeFormatter by lazy {
        SessionDateTimeFormatter {
            zoneId = AppDelegate.instance.eventZoneId
            dateTitle = binding.dateTitle
            dateWrap = binding.dateTitle
            timeTitle = binding.timeTitle
            timeWrap = binding.timeTitle
            timeLocalTitle = binding.timeLocalTitle
            timeLocalWrap = binding.timeLocalTitle
            zoneTextPattern = R.string.templateDateZone
            zoneLocalTextPattern = R.string.templateDateZone_Local
            useOffset = false
            alertDateTitle = binding.dayAlertText
            alertDateWrapView = binding.dayAlertText
        }
    }

    /**
     * At most one pending timer of each kind per holder; each is cancelled before a replacement
     * starts, so a recycled row cannot be changed later by a timer left over from a previous
     * session.
     */
    private var startCountDownTimer: CountDownTimer? = null
    private var endCountDownTimer: CountDownTimer? = null
    /**
     * Loaded once per holder and reused by both paths that show the live badge.
     */
    internal val animation: Animation = AnimationUtils.loadAnimation(binding.root.context, R.anim.blink)
    /**
     * These sizes and the online-room label are resolved from resources on first access, after the
     * view has a context.
     */
    private val placeholderTextSize: Int by lazy { itemView.context.resources.getDimensionPixelSize(R.dimen.holder_session_member_text) }
    private val locationOnlineRoomText: String by lazy { itemView.context.getStringSafe(R.string.stampZoom).orEmpty() }
    private val memberLogoSize: Int by lazy { itemView.context.resources.getDimensionPixelSize(R.dimen.holder_session_member_logo) }
    private val sponsorLogoSize: Int by lazy { itemView.context.resources.getDimensionPixelSize(R.dimen.holder_session_sponsor_logo) }
    /**
     * Start margin applied to categoryWrapper when the logo image is visible, not the spacing of
     * the sponsor list, which uses 4dp.
     */
    internal val sponsorMargin: Int = 8.dpToPx

    /**
     * Listeners are set once per holder, and the position is read at click time; clicks that
     * arrive while the holder has no adapter position (NO_POSITION) are dropped.
     */
    init {
        binding.gotoSessionButton.setOnSingleClickListener {
            absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onGoToMeeting(it) }
        }
        binding.scheduleGroup.scheduleButton.setOnSingleClickListener {
            absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onSchedule(it) }
        }
    }

    /**
     * Uses the full delay as both duration and interval, so the timer serves as a one-shot delay:
     * only onFinish does work, after roughly timeUntil milliseconds.
     */
    private fun startCountDownTimer(timeUntil: Long, onFinish: () -> Unit) {
        startCountDownTimer?.cancel()
        startCountDownTimer = object : CountDownTimer(timeUntil, timeUntil) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                onFinish.invoke()
            }
        }.start()
    }

    /**
     * Same one-shot delay as startCountDownTimer, kept in a separate field so the end of a session
     * can be awaited while the start timer's callback is running.
     */
    internal fun endCountDownTimer(timeUntil: Long, onFinish: () -> Unit) {
        endCountDownTimer?.cancel()
        endCountDownTimer = object : CountDownTimer(timeUntil, timeUntil) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                onFinish.invoke()
            }
        }.start()
    }


    /**
     * Applies a ScheduleSessionPayload to the row; any other payload type is ignored. Steps run in
     * a fixed order because later ones overwrite visibilities set by earlier ones.
     */
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth", "LongMethod")
    override fun handlePayload(payload: Any?) {
        // One inflater is shared by the exhibitor contacts, speakers, moderators and sponsors
        // lists.
        val inflater = LayoutInflater.from(itemView.context)
        (payload as? ScheduleSessionPayload)?.let { sessionPayload ->

            if (payload is ScheduleExhibitorEventPayload) {
                // Set here rather than in init, because the exhibitor container is only used for
                // exhibitor payloads.
                binding.exhibitorContainer.setOnSingleClickListener {
                    absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onExhibitorClick(it) }
                }
                binding.exhibitorContainer.visibility = View.VISIBLE
                // The over marker reads differently for exhibitor events than for ordinary
                // sessions; whether it shows is decided later from the time container.
                binding.isOverMarker.setText(R.string.schedule_is_paused)
                // An empty title hides the view, while a null title leaves both its text and
                // visibility unchanged.
                payload.exhibitorTitle?.let { title ->
                    binding.exhibitorTitleTv.text = title
                    binding.exhibitorTitleTv.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
                }
                payload.exhibitorLocation?.let { location ->
                    binding.exhibitorLocation.text = location
                    binding.exhibitorLocation.visibility = if (location.isNotEmpty()) View.VISIBLE else View.GONE
                }
                // The logo wrapper is hidden once the image source reports no drawable, so a
                // failed or empty logo takes no space.
                payload.exhibitorLogoContainer?.let {
                    binding.exhibitorLogo.setImageSource(it) { drawable ->
                        binding.exhibitorLogoWrapper.visibility = if (drawable == null) View.GONE else View.VISIBLE
                    }
                }
                // Contacts use a preset count of 12 where speakers and moderators use 4; the
                // container shows only when the helper returns true.
                payload.contacts?.let {
                    binding.contactsContainer.visibility = if (binding.contactsList.inflateSessionMemberContainer(
                            inflater = inflater,
                            members = it,
                            cardSize = memberLogoSize,
                            presetItemsCount = 12,
                            placeholderTextSize = placeholderTextSize,
                        )
                    ) View.VISIBLE else View.GONE
                }
            } else {
                // Non-exhibitor rows hide the exhibitor block, whose click listener, if one was
                // set by an earlier bind, stays attached.
                binding.exhibitorContainer.visibility = View.GONE
                binding.isOverMarker.setText(R.string.liveOver)
            }

            // INVISIBLE rather than GONE, so a hidden track title still reserves its space and the
            // layout does not shift.
            sessionPayload.trackConfig?.let { trackConfig ->
                binding.categoryTitle.visibility = if (trackConfig.trackVisibility) View.VISIBLE else View.INVISIBLE
                binding.categoryTitle.text = trackConfig.trackTitle
            }

            // The track badge takes the given color, and its text switches to white on dark colors
            // and black on light ones for contrast.
            sessionPayload.trackColor?.let { color ->
                binding.categoryTitle.setVectorDrawableWithColorSaturation(binding.root.context, R.drawable.ic_schedule_track_container, color)
                binding.categoryTitle.setTextColor(if (ColorManager.isColorDark(color)) Color.WHITE else Color.BLACK)
            }

            // The time container requires non-null start and end; both are dereferenced with !!
            // below.
            sessionPayload.timeContainer?.let {
                formatter.format(it)
                val currentDate = ZonedDateTime.now()
                // A finished session cancels both timers, hides the live badge and shows the over
                // marker.
                if (currentDate > it.end!!) {
                    startCountDownTimer?.cancel()
                    endCountDownTimer?.cancel()
                    binding.liveCard.visibility = View.GONE
                    binding.labelsWrapper.visibility = View.VISIBLE
                    binding.isOverMarker.visibility = View.VISIBLE
                } else {
                    binding.isOverMarker.visibility = View.GONE
                    startCountDownTimer?.cancel()
                    endCountDownTimer?.cancel()
                    // Both timers were just cancelled, so exactly one new chain starts below:
                    // start then end for a future session, or end only for a running one.
                    if (currentDate < it.start!!) {
                        binding.liveCard.visibility = View.GONE
                        // Example: start at 10:00 and now 09:58 gives a 120000 ms delay; on finish
                        // the badge shows, and the end timer is armed with the time left until the
                        // end, measured at that moment.
                        startCountDownTimer(it.start!!.toInstant().toEpochMilli() - System.currentTimeMillis()) {
                            binding.liveCard.visibility = View.VISIBLE
                            binding.liveImage.startAnimation(animation)
                            endCountDownTimer(it.end!!.toInstant().toEpochMilli() - System.currentTimeMillis()) {
                                binding.liveCard.visibility = View.GONE
                            }
                        }
                    } else {
                        // The session is already live, so the badge shows at once and only the end
                        // timer is armed.
                        binding.liveCard.visibility = View.VISIBLE
                        binding.liveImage.startAnimation(animation)
                        endCountDownTimer(it.end!!.toInstant().toEpochMilli() - System.currentTimeMillis()) {
                            binding.liveCard.visibility = View.GONE
                        }
                    }
                }
            }

            // Example: an online or hybrid session in "Hall A" shows the online-room label, then "
            // / ", then "Hall A"; an offline session with a null location yields an empty string
            // and the title is hidden.
            sessionPayload.location?.let {
                val prefix = if (it.isOnline || it.isHybrid) locationOnlineRoomText else null
                val value = listOfNotNull(prefix, it.location).joinToString(" / ")
                binding.locationTitle.text = value
                binding.locationTitle.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
            }

            sessionPayload.title?.let {
                binding.sessionTitle.text = it
            }

            // mutate keeps the color filter on this drawable instance instead of the state shared
            // by other drawables loaded from the same resource; SRC blending paints it with the
            // given color.
            sessionPayload.backgroundColor?.let { color ->
                ContextCompat.getDrawable(binding.root.context, R.drawable.ic_schedule_title_status)?.let { drawable ->
                    drawable.mutate().colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC)
                    binding.titleStatus.background = drawable
                }
            }

            // Each member list is rebuilt through the shared helper, and its container is hidden
            // when the helper returns false.
            sessionPayload.speakers?.let {
                binding.speakersContainer.visibility = if (binding.speakersList.inflateSessionMemberContainer(
                        inflater = inflater,
                        members = it,
                        cardSize = memberLogoSize,
                        presetItemsCount = 4,
                        placeholderTextSize = placeholderTextSize,
                    )
                ) View.VISIBLE else View.GONE
            }

            sessionPayload.moderators?.let {
                binding.moderatorsContainer.visibility = if (binding.moderatorsList.inflateSessionMemberContainer(
                        inflater = inflater,
                        members = it,
                        cardSize = memberLogoSize,
                        presetItemsCount = 4,
                        placeholderTextSize = placeholderTextSize,
                    )
                ) View.VISIBLE else View.GONE
            }

            // Sponsor cards use a 4dp margin, and a tap passes the sponsor model straight to
            // onSponsorSelect.
            sessionPayload.sponsors?.let { sponsors ->
                binding.sponsorsContainer.visibility = if (
                    binding.sponsorsList.inflateSessionSponsorsContainer(
                        inflater = inflater,
                        sponsors = sponsors,
                        margin = 4.dpToPx,
                        cardSize = sponsorLogoSize,
                        onSponsorSelect = { onSponsorSelect.invoke(it) }
                    )
                ) View.VISIBLE else View.GONE
            }

            // Applies the palette to all text labels and the action buttons; the schedule button
            // group receives brand1 and onBrand1 in the order its setColors expects.
            sessionPayload.colors?.let { colors ->
                binding.sessionTitle.setTextColor(colors.textPrimary)
                binding.speakersTitle.setTextColor(colors.textPrimary)
                binding.moderatorsTitle.setTextColor(colors.textPrimary)
                binding.sponsorsTitle.setTextColor(colors.textPrimary)
                binding.contactsTitle.setTextColor(colors.textPrimary)
                binding.exhibitorTitleTv.setTextColor(colors.textPrimary)
                binding.exhibitorLocation.setTextColor(colors.textSecondary)
                binding.dateTitle.setTextColor(colors.textPrimary)
                binding.timeTitle.setTextColor(colors.textPrimary)
                binding.timeLocalTitle.setTextColor(colors.textPrimary)
                binding.locationTitle.setTextColor(colors.textPrimary)
                binding.addressTitle.setTextColor(colors.textPrimary)
                binding.typeTitle.setTextColor(colors.textPrimary)
                binding.price.setTextColor(colors.brand1)
                binding.isOverMarker.setTextColor(colors.textPrimary)
                binding.inBasketBtn.setTextColor(colors.textPrimary)
                binding.scheduleGroup.scheduleButtonGroup.setColors(colors.onBrand1, colors.brand1, colors.brand1, colors.onBrand1)
                binding.basketButton.imageTintList = ColorStateList.valueOf(colors.onBrand1)
                binding.basketButton.backgroundTintList = ColorStateList.valueOf(colors.brand1)
                binding.gotoSessionButton.imageTintList = ColorStateList.valueOf(colors.onBrand1)
                // The go-to-session button background always uses the fixed red resource, not a
                // palette color.
                binding.gotoSessionButton.backgroundTintList =
                    ColorStateList.valueOf(
                        binding.root.context.resources.getColor(R.color.red, binding.root.context.theme)
                    )
            }

            // The placeholder is tinted with the logo's placeholder color; if the drawable cannot
            // be loaded, the non-safe let still runs and passes a null placeholder.
            sessionPayload.logo?.let { logo ->
                AppCompatResources.getDrawable(binding.root.context, R.drawable.ic_schedule_placeholder_logo)?.apply { DrawableCompat.setTint(this, logo.placeholderColor) }
                    .let { placeholder ->
                        binding.logoImage.setImageSource(logo.imaginable, placeholder = placeholder) { drawable ->
                            val visible = drawable != null || logo.imaginable.showPlaceholder
                            // The image container stays visible when an image loaded or the source
                            // asks to show its placeholder, and categoryWrapper gets the 8dp start
                            // margin only in that case.
                            binding.imageContainer.visibility = if (visible) View.VISIBLE else View.GONE
                            binding.categoryWrapper.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                                marginStart = if (visible) sponsorMargin else 0
                            }
                        }
                    }
            }

            // The tag container hides for an empty list, but inflateTagSessionEntity is still
            // called with it.
            sessionPayload.tags?.let { tags ->
                binding.tags.visibility = if (tags.isNotEmpty()) View.VISIBLE else View.GONE
                val tagsInflater = LayoutInflater.from(binding.root.context)
                binding.tags.inflateTagSessionEntity(
                    inflater = tagsInflater,
                    tags = tags
                )
            }

            // The join flag is true only when both times exist and now is strictly between them;
            // for example, start 10:00, end 11:00 and now 10:30 gives true, while a missing end
            // gives false.
            sessionPayload.scheduleState?.let {
                val end = sessionPayload.timeContainer?.end
                val start = sessionPayload.timeContainer?.start
                val joinButtonVisibility = end?.let {
                    (ZonedDateTime.now().toInstant().toEpochMilli() < it.toInstant().toEpochMilli())
                } == true && start?.let {
                    (ZonedDateTime.now().toInstant().toEpochMilli() > it.toInstant().toEpochMilli())
                } == true
                handleScheduleState(it, joinButtonVisibility)
            }

            // The schedule button group is hidden when the session is already a favorite and
            // removal is disabled; otherwise it shows and reflects the favorite and in-progress
            // state.
            sessionPayload.favoriteState?.let { favoriteState ->
                if (favoriteState.isDisableRemoveSchedule && favoriteState.isFavorite) binding.scheduleGroup.scheduleButtonGroup.visibility = View.GONE
                else binding.scheduleGroup.scheduleButtonGroup.visibility = View.VISIBLE
                binding.scheduleGroup.scheduleButtonGroup.changeState(favoriteState.isFavorite, favoriteState.inProgress)
            }


            // The let block yields Unit, so the elvis branch runs only when the address is null,
            // which hides the address title.
            sessionPayload.address?.let {
                binding.addressTitle.text = it
                binding.addressTitle.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            } ?: binding.addressTitle.setVisibility(View.GONE)

            // The price text is the currency followed by the value formatted by format(2); a
            // missing currency or value adds nothing. The paid container set here is recomputed at
            // the end of handlePayload.
            sessionPayload.price?.let {
                binding.price.visibility = if (it.priceVisibility) View.VISIBLE else View.GONE
                binding.bookedTv.visibility = if (it.priceVisibility) View.VISIBLE else View.GONE
                binding.paidContainer.visibility = if (it.priceVisibility) View.VISIBLE else View.GONE
                binding.price.text = it.currency.orEmpty() + it.priceValue?.format(2).orEmpty()
            }

            sessionPayload.typeText?.let {
                binding.typeTitle.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                binding.typeTitle.text = it
            }

            // Runs after the favorite state, so for a speaker moderator the schedule group and
            // booked label stay hidden whatever the earlier steps set.
            if (payload is ScheduleSessionPagedPayload) {
                val isModerator = payload.isSpeakerModerator
                if (isModerator == true) {
                    binding.scheduleGroup.scheduleButtonGroup.visibility = View.GONE
                    binding.bookedTv.visibility = View.GONE
                }
            }

            // Runs after handleScheduleState, so when present the flag has the final say on the
            // go-to-session button; true also reveals the button row and hides the schedule group.
            sessionPayload.joinButtonVisibility?.let { visibility ->
                Log.wtf(TAG, "${sessionPayload.title} joinButtonVisibility == $visibility")
                if (visibility) {
                    binding.buttonsWrapper.visibility = View.VISIBLE; binding.scheduleGroup.root.visibility = View.GONE
                }
                binding.gotoSessionButton.visibility = if (visibility) View.VISIBLE else View.GONE
            }


            when {
                // Must stay after every step that changes isOverMarker or bookedTv, because the
                // label row is derived from their final visibilities.
                binding.isOverMarker.visibility == View.VISIBLE || binding.bookedTv.visibility == View.VISIBLE -> binding.labelsWrapper.visibility =
                    View.VISIBLE

                else -> binding.labelsWrapper.visibility = View.GONE
            }

            when {
                // Depends on the label row computed just above and on the price visibility, so
                // these two checks must keep this order and stay last.
                binding.labelsWrapper.visibility == View.VISIBLE || binding.price.visibility == View.VISIBLE -> binding.paidContainer.visibility =
                    View.VISIBLE

                else -> binding.paidContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Sets which action button shows in the buttons row; joinButtonVisibility affects only the
     * Bought state, and any other state leaves the views untouched.
     */
    private fun handleScheduleState(it: ScheduleActionState, joinButtonVisibility: Boolean) {
        when (it) {
            ScheduleActionState.Hide -> {
                binding.buttonsWrapper.visibility = View.GONE
            }

            // Schedule and Scheduled show the same views; the favorite state step distinguishes
            // them later through the button group's own state.
            ScheduleActionState.Schedule -> {
                binding.buttonsWrapper.visibility = View.VISIBLE
                binding.scheduleGroup.root.visibility = View.VISIBLE
                binding.basketButton.visibility = View.GONE
                binding.gotoSessionButton.visibility = View.GONE
                binding.inBasketBtn.visibility = View.GONE
                binding.bookedTv.visibility = View.GONE
            }

            ScheduleActionState.Scheduled -> {
                binding.buttonsWrapper.visibility = View.VISIBLE
                binding.scheduleGroup.root.visibility = View.VISIBLE
                binding.basketButton.visibility = View.GONE
                binding.gotoSessionButton.visibility = View.GONE
                binding.inBasketBtn.visibility = View.GONE
                binding.bookedTv.visibility = View.GONE
            }

            ScheduleActionState.Buy -> {
                binding.buttonsWrapper.visibility = View.VISIBLE
                binding.basketButton.visibility = View.VISIBLE
                binding.scheduleGroup.root.visibility = View.GONE
                binding.gotoSessionButton.visibility = View.GONE
                binding.inBasketBtn.visibility = View.GONE
                binding.bookedTv.visibility = View.GONE
            }

            // The closing checks in handlePayload recompute labelsWrapper from isOverMarker and
            // bookedTv, so the visible label row set here lasts only if one of those is visible.
            ScheduleActionState.InTheBasket -> {
                binding.labelsWrapper.visibility = View.VISIBLE
                binding.buttonsWrapper.visibility = View.VISIBLE
                binding.inBasketBtn.visibility = View.VISIBLE
                binding.scheduleGroup.root.visibility = View.GONE
                binding.gotoSessionButton.visibility = View.GONE
                binding.basketButton.visibility = View.GONE
                binding.bookedTv.visibility = View.GONE
            }

            // A bought session shows the booked label and, only while the session is running, the
            // go-to-session button.
            ScheduleActionState.Bought -> {
                binding.labelsWrapper.visibility = View.VISIBLE
                binding.buttonsWrapper.visibility = View.VISIBLE
                binding.bookedTv.visibility = View.VISIBLE
                binding.scheduleGroup.root.visibility = View.GONE
                binding.gotoSessionButton.visibility = if (joinButtonVisibility) View.VISIBLE else View.GONE
                binding.basketButton.visibility = View.GONE
                binding.inBasketBtn.visibility = View.GONE
            }

            // The go-to-session button shows here regardless of the session times.
            ScheduleActionState.GoToMeeting -> {
                binding.buttonsWrapper.visibility = View.VISIBLE
                binding.gotoSessionButton.visibility = View.VISIBLE
                binding.scheduleGroup.root.visibility = View.GONE
                binding.basketButton.visibility = View.GONE
                binding.inBasketBtn.visibility = View.GONE
                binding.bookedTv.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * TAG labels the log line written when the payload carries a join button flag.
     */
    companion object {
        const val TAG = "ScheduleSessionViewHolder"
    }
}
