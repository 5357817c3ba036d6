/*
 * Binds one row of a session or exhibitor-event list from SessionPayloadCommon payloads, where
 * each null field leaves the matching view as it was, so a payload can carry a full item or only
 * the changed parts. The constructor fixes the row kind and wires the click callbacks, which
 * report the adapter position of the row at click time. handleItemPayload then fills text, people,
 * sponsors, price and schedule controls, and starts one-shot timers that switch the live badge on
 * at the session start and off at its end. Because a holder is reused for other items, each timer
 * is cancelled before a new one is set. updateColors repaints the views from a ColorsConfig.
 */
package com.teldelor.demo.feature.list.sessions.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FeatureSessionItemListBinding
import com.teldelor.demo.feature.list.core.BindableViewHolder
import com.teldelor.demo.feature.list.persons.core.DividerBottomHolder
import com.teldelor.demo.feature.list.sessions.SessionPresentType
import com.teldelor.demo.feature.list.sessions.model.ExhibitorEventPayload
import com.teldelor.demo.feature.list.sessions.model.SessionPayloadCommon
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.session.viewmodel.ScheduleActionState
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.SessionDateTimeFormatter
import com.teldelor.demo.ui.inflateSessionMemberContainer
import com.teldelor.demo.ui.inflateSessionSponsorsContainer
import com.teldelor.demo.ui.inflateTagSessionEntity
import com.teldelor.demo.ui.setOnSingleClickListener
import com.teldelor.demo.ui.widget.StarProgressGroup
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.format
import com.teldelor.libraries.utils.extension.getStringSafe
import com.teldelor.libraries.utils.extension.setVectorDrawableWithColorSaturation
import java.time.ZonedDateTime

/**
 * fromLite only matters when an image load fails, where it lets the placeholder keep the image
 * container shown; the three click callbacks receive an adapter position, never an item.
 */
class SessionViewHolder(
    internal val binding: FeatureSessionItemListBinding,
    sessionPresentType: SessionPresentType,
    onItemSelect: ((Int) -> Unit)?,
    private val onSchedule: (Int) -> Unit,
    private val onExhibitorClick: (Int) -> Unit,
    private val itemClickListener: SessionMemberWithActionOnClickListener?,
    internal val fromLite: Boolean = false,
) : BindableViewHolder(binding.root, onItemSelect), DividerBottomHolder {

    companion object {
        private const val TAG = "SessionViewHolder"
    }

    /**
     * At most one pending end timer per holder; replaced or cancelled on every bind that carries a
     * time container.
     */
    private var endCountDownTimer: CountDownTimer? = null
    /**
     * At most one pending start timer per holder; when it fires it chains into a new end timer.
     */
    private var startCountDownTimer: CountDownTimer? = null

    /**
     * Never assigned in the code here, so it stays null.
     */
    override var starGroup: StarProgressGroup? = null
    /**
     * Loaded once per holder and restarted on the live icon each time the session is shown as
     * live.
     */
    internal val animation = AnimationUtils.loadAnimation(binding.root.context, R.anim.live_alpha_anim)
    /**
     * Used both as spacing between sponsor logos and as the start margin of the category block
     * when the image container shows.
     */
    internal val sponsorMargin = 8.dpToPx

    /**
     * Built on first use, so binding views and the event zone are read only once a time container
     * arrives; it writes dates and times into the listed views with zone labels from the two
     * string patterns and no offset.
     */
    private val formatter by lazy {
        SessionDateTimeFormatter {
            zoneId = AppDelegate.getInstance().eventZoneId
            dateTitle = binding.dateTitle
            timeTitle = binding.timeTitle
            timeWrap = binding.timeTitle
            timeLocalTitle = binding.timeLocalTitle
            timeLocalWrap = binding.timeLocalTitle
            zoneTextPattern = R.string.title_session_zone_name_upper
            zoneLocalTextPattern = R.string.title_session_zone_name_local_upper
            useOffset = false
            alertDateTitle = binding.dayAlertText
            alertDateWrapView = binding.dayAlertText
            dateWrap = binding.dateTitle
        }
    }
    /**
     * Pixel sizes read lazily from resources and passed to every member container inflation below.
     */
    private val memberLogoSize by lazy { itemView.context.resources.getDimensionPixelSize(R.dimen.person_ava_start_page_size) }
    private val sponsorLogoSize by lazy { itemView.context.resources.getDimensionPixelSize(R.dimen.spec_ava_size) }
    private val placeholderTextSize by lazy { itemView.context.resources.getDimensionPixelSize(R.dimen.text_small_size) }

    /**
     * With the tick interval equal to the whole delay the timer acts as a one-shot delay, and the
     * empty onTick does nothing; onFinish runs on the thread that started the timer, here the main
     * thread.
     */
    internal fun endCountDownTimer(timeUntil: Long, onFinish: () -> Unit) {
        // Cancelling first keeps an earlier end callback from hiding the live badge of whatever
        // item the holder shows now.
        endCountDownTimer?.cancel()
        endCountDownTimer = object : CountDownTimer(timeUntil, timeUntil) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                onFinish()
            }
        }
        endCountDownTimer?.start()
    }

    /**
     * Same one-shot pattern as endCountDownTimer, kept in its own field so a pending start and a
     * pending end can be cancelled together.
     */
    private fun startCountDownTimer(timeUntil: Long, onFinish: () -> Unit) {
        startCountDownTimer?.cancel()
        startCountDownTimer = object : CountDownTimer(timeUntil, timeUntil) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                onFinish()
            }
        }
        startCountDownTimer?.start()
    }

    /**
     * Work here runs once per holder, so anything that depends on the item belongs in
     * handleItemPayload instead.
     */
    init {

        // Kinds other than Session and ExhibitorEvent leave the exhibitor block and ended label as
        // the layout defines them.
        when (sessionPresentType) {
            SessionPresentType.Session -> {
                binding.exhibitorContainer.isVisible = false
                binding.isOverMarker.setText(R.string.title_session_ended)
            }
            SessionPresentType.ExhibitorEvent -> {
                binding.exhibitorContainer.isVisible = true
                // The exhibitor click exists only for exhibitor events, so plain sessions never
                // call onExhibitorClick.
                binding.exhibitorContainer.setOnSingleClickListener {
                    // NO_POSITION means the row is no longer tied to an adapter item, such as
                    // during removal, so the click is dropped.
                    val position = absoluteAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onExhibitorClick(position)
                    }
                }
                binding.isOverMarker.setText(com.teldelor.demo.R.string.title_event_ended)
            }
            else -> { }
        }

        // Basket and go-to-meeting clicks go to the optional listener; with no listener they do
        // nothing.
        binding.basketButton.setOnSingleClickListener {
            val position = absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                itemClickListener?.onAddToBasket(position)
            }
        }
        binding.gotoSessionButton.setOnSingleClickListener {
            val position = absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                itemClickListener?.onGoToMeeting(position)
            }
        }
        binding.scheduleGroup.scheduleButton.setOnSingleClickListener {
            val position = absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onSchedule(position)
            }
        }
    }

    /**
     * Sets which action control is visible; Hide hides both wrappers, and labelsWrapper is
     * switched on only by InTheBasket and Bought and otherwise left as it was.
     */
    private fun handleScheduleState(state: ScheduleActionState, showJoinIfBooked: Boolean) = with(binding) {
        when (state) {
            ScheduleActionState.Hide -> {
                buttonsWrapper.isVisible = false
                labelsWrapper.isVisible = false
            }
            // Schedule and Scheduled show the same control; the filled or empty look of the
            // schedule button comes from favoriteState later in handleItemPayload.
            ScheduleActionState.Schedule -> {
                buttonsWrapper.isVisible = true
                scheduleGroup.root.isVisible = true
                basketButton.isVisible = false
                inBasketBtn.isVisible = false
                bookedTv.isVisible = false
            }
            ScheduleActionState.Scheduled -> {
                buttonsWrapper.isVisible = true
                scheduleGroup.root.isVisible = true
                basketButton.isVisible = false
                inBasketBtn.isVisible = false
                bookedTv.isVisible = false
            }
            ScheduleActionState.Buy -> {
                buttonsWrapper.isVisible = true
                basketButton.isVisible = true
                scheduleGroup.root.isVisible = false
                inBasketBtn.isVisible = false
                bookedTv.isVisible = false
            }
            ScheduleActionState.InTheBasket -> {
                labelsWrapper.isVisible = true
                buttonsWrapper.isVisible = true
                inBasketBtn.isVisible = true
                scheduleGroup.root.isVisible = false
                basketButton.isVisible = false
                bookedTv.isVisible = false
            }
            ScheduleActionState.Bought -> {
                labelsWrapper.isVisible = true
                buttonsWrapper.isVisible = true
                bookedTv.isVisible = true
                scheduleGroup.root.isVisible = false
                basketButton.isVisible = false
                inBasketBtn.isVisible = false
            }
            // Shows the wrapper with all four controls hidden; the join button itself is set by
            // joinButtonVisibility.
            ScheduleActionState.GoToMeeting -> {
                buttonsWrapper.isVisible = true
                scheduleGroup.root.isVisible = false
                inBasketBtn.isVisible = false
                basketButton.isVisible = false
                bookedTv.isVisible = false
            }
            else -> { }
        }
    }

    /**
     * Must run after the visibilities it reads are set, or the top block can stay shown while
     * empty or stay hidden while holding content.
     */
    private fun updateTopContainerVisibility() {
        binding.topContainer.apply {
            isVisible = binding.liveCard.isVisible ||
                    binding.categoryWrapper.isVisible ||
                    binding.imageContainer.isVisible
        }
    }

    /**
     * Steps run in a fixed order: schedule state before joinButtonVisibility, which reads the
     * basket button visibility that handleScheduleState sets, and the top container check last; a
     * payload of another type only triggers that check.
     */
    override fun handleItemPayload(payload: Any) = with(binding) {
        val inflater = LayoutInflater.from(itemView.context)
        (payload as? SessionPayloadCommon)?.let { p ->
            when (p) {
                is ExhibitorEventPayload -> {
                    // A false or null showExhibitor hides the whole exhibitor block, whatever
                    // other exhibitor fields carry.
                    if (p.showExhibitor == true) {
                        exhibitorContainer.isVisible = true
                        p.exhibitorTitle?.let {
                            exhibitorTitle.text = it
                            exhibitorTitle.isVisible = it.isNotEmpty()
                        }
                        p.exhibitorLocation?.let {
                            exhibitorLocation.text = it
                            exhibitorLocation.isVisible = it.isNotEmpty()
                        }
                        p.exhibitorLogoContainer?.let {
                            // The logo wrapper shows only once a drawable is delivered, so a
                            // failed load leaves no empty frame.
                            exhibitorLogo.setImageSource(it) { d ->
                                exhibitorLogoWrapper.isVisible = d != null
                            }
                        }
                    } else {
                        exhibitorContainer.isVisible = false
                    }
                    p.contacts?.let {
                        // Visibility follows the boolean returned by the inflation helper.
                        contactsContainer.isVisible = contactsList.inflateSessionMemberContainer(
                            inflater,
                            it,
                            12,
                            memberLogoSize,
                            placeholderTextSize
                        )
                    }
                    // paid block stays visible unless the session is known not to have ended yet
                    paidContainer.isVisible = p.timeContainer?.end?.let {
                        ZonedDateTime.now().toInstant().toEpochMilli() > it.toInstant().toEpochMilli()
                    } ?: true
                    // Exhibitor events never show a price here, though a later price field in the
                    // same payload sets it again.
                    binding.price.isVisible = false
                }
            }
            p.scheduleState?.let {
                // True only while now lies strictly between start and end; with start 10:00, end
                // 11:00 and now 10:30 it is true, and a missing start or end gives false.
                val showJoinIfBooked = p.timeContainer?.end?.let { end ->
                    ZonedDateTime.now().toInstant().toEpochMilli() < end.toInstant().toEpochMilli()
                } == true && p.timeContainer?.start?.let { start ->
                    ZonedDateTime.now().toInstant().toEpochMilli() > start.toInstant().toEpochMilli()
                } == true
                handleScheduleState(it, showJoinIfBooked)
            }
            p.accessRestriction?.let {
                // Activation state only marks the basket button; its visibility is set elsewhere.
                binding.basketButton.isActivated = it
            }
            p.imageContainer?.let { image ->
                val d = AppCompatResources.getDrawable(binding.root.context, R.drawable.ic_announcement_btn_icon)?.apply {
                    // The fallback icon is tinted with the current brand2 color before it is
                    // handed to the image loader.
                    DrawableCompat.setTint(this, ColorManager.brand2)
                }
                binding.logoImage.setImageSource(image, placeholder = d) {
                    // With no loaded image the container stays only when the item asks for a
                    // placeholder and the row is in lite mode.
                    val showContainer = it != null || (image.showPlaceholder && fromLite)
                    binding.imageContainer.isVisible = showContainer
                    // The category block moves 8dp right of the image when it shows and sits flush
                    // at the start otherwise.
                    binding.categoryWrapper.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        marginStart = if (showContainer) sponsorMargin else 0
                    }
                }
            }
            p.title?.let {
                sessionTitle.text = it
                sessionTitle.isVisible = it.isNotEmpty()
            }
            p.timeContainer?.let { timeContainer ->
                formatter.format(timeContainer)
                val current = ZonedDateTime.now()
                // Example: start 10:00, end 11:00. At 11:05 this branch shows the ended label; at
                // 9:30 the start timer waits 30 minutes, then shows live and waits about an hour;
                // at 10:15 live shows at once and the end timer waits 45 minutes.
                if (current > timeContainer.end) {
                    // Timers from a previous bind are cancelled in every branch, so a recycled row
                    // never gets a badge change meant for another item.
                    startCountDownTimer?.cancel()
                    endCountDownTimer?.cancel()
                    liveCard.isVisible = false
                    labelsWrapper.isVisible = true
                    isOverMarker.isVisible = true
                    // A null track config hides the category block.
                    categoryWrapper.isVisible = (p.trackConfig?.trackVisibility ?: false)
                } else {
                    isOverMarker.isVisible = false
                    startCountDownTimer?.cancel()
                    endCountDownTimer?.cancel()
                    if (current < timeContainer.start) {
                        categoryWrapper.isVisible = (p.trackConfig?.trackVisibility ?: false)
                        liveCard.isVisible = false
                        // at the start the session goes live until its end
                        startCountDownTimer(timeContainer.start.toInstant().toEpochMilli() - System.currentTimeMillis()) {
                            liveCard.isVisible = true
                            liveImage.startAnimation(animation)
                            endCountDownTimer(timeContainer.end.toInstant().toEpochMilli() - System.currentTimeMillis()) {
                                liveCard.isVisible = false
                                categoryWrapper.isVisible = (p.trackConfig?.trackVisibility ?: false)
                            }
                        }
                    } else {
                        liveCard.isVisible = true
                        liveImage.startAnimation(animation)
                        // The delay is measured from now, so a row bound mid-session hides its
                        // badge at the real end time.
                        endCountDownTimer(timeContainer.end.toInstant().toEpochMilli() - System.currentTimeMillis()) {
                            liveCard.isVisible = false
                            categoryWrapper.isVisible = (p.trackConfig?.trackVisibility ?: false)
                        }
                    }
                }
            }
            p.trackConfig?.let {
                Log.wtf("TRACK", "visibility = ${!it.trackVisibility}")
                // isInvisible keeps the title's space in the layout, unlike the isVisible calls
                // used elsewhere.
                categoryTitle.isInvisible = !it.trackVisibility
                categoryTitle.text = it.trackTitle
            }
            p.trackColor?.let {
                categoryTitle.setVectorDrawableWithColorSaturation(
                    binding.root.context,
                    com.teldelor.demo.R.drawable.feature_session_track_category_rect,
                    it
                )
                // Text turns white on dark track colors and black on light ones so it stays
                // readable on the tinted shape.
                categoryTitle.setTextColor(if (ColorManager.isColorDark(it)) Color.WHITE else Color.BLACK)
            }
            p.speakers?.let {
                speakersContainer.isVisible = speakersList.inflateSessionMemberContainer(
                    inflater,
                    it,
                    4,
                    memberLogoSize,
                    placeholderTextSize
                )
            }
            p.moderators?.let {
                moderatorsContainer.isVisible = moderatorsList.inflateSessionMemberContainer(
                    inflater,
                    it,
                    4,
                    memberLogoSize,
                    placeholderTextSize
                )
            }
            p.sponsors?.let {
                sponsorsContainer.isVisible = sponsorsList.inflateSessionSponsorsContainer(
                    inflater,
                    it,
                    { sponsor -> itemClickListener?.onSponsorSelect(sponsor) },
                    sponsorMargin,
                    sponsorLogoSize
                )
            }
            p.location?.let {
                // Example: a hybrid session at Hall A shows the online label, then " / Hall A";
                // with neither part present the text is empty and hidden.
                val locationTitle = listOfNotNull(
                    if (it.isOnline || it.isHybrid) binding.root.context.getStringSafe(com.teldelor.demo.R.string.session_location_online) else null,
                    it.location
                ).joinToString(" / ")
                binding.locationTitle.text = locationTitle
                binding.locationTitle.isVisible = locationTitle.isNotEmpty()
            }
            p.address?.let {
                addressTitle.text = it
                addressTitle.isVisible = it.isNotEmpty()
            }
            p.price?.also { price ->
                binding.price.isVisible = price.toDouble() >= 0.0001
                val priceText =
                    (AppDelegate.getInstance().config?.currency ?: "") + price.toDouble().format(2)
                binding.price.text = priceText
            }
            p.favoriteState?.let {
                // Once scheduled, a session whose removal is disabled hides the button so it
                // cannot be unscheduled from the list.
                if (it.isDisableRemoveSchedule && it.isFavorite) {
                    scheduleGroup.scheduleButtonGroup.isVisible = false
                } else {
                    scheduleGroup.scheduleButtonGroup.isVisible = true
                }
                scheduleGroup.scheduleButtonGroup.changeState(it.isFavorite, it.inProgress)
            }
            p.typeText?.let {
                typeTitle.isVisible = it.isNotEmpty()
                typeTitle.text = it
            }
            p.tags?.let {
                binding.tags.isVisible = it.isNotEmpty()
                // Inflation runs even for an empty list, so old tags from a previous bind are
                // handled by the helper.
                binding.tags.inflateTagSessionEntity(LayoutInflater.from(binding.root.context), it)
            }
            p.joinButtonVisibility?.let {
                Log.wtf(TAG, "${p.title} joinButtonVisibility == $it")
                Log.wtf(TAG, "${p.title} basketButton.isVisible == ${binding.basketButton.isVisible}")
                // A true value forces the action area open and hides the schedule control,
                // overriding what handleScheduleState set.
                if (it) {
                    binding.buttonsWrapper.isVisible = true
                    binding.scheduleGroup.root.isVisible = false
                }
                // The join button shows only when requested and the basket button is hidden, so
                // the two never show together.
                binding.gotoSessionButton.isVisible = if (it) !binding.basketButton.isVisible else false
            }
        }
        updateTopContainerVisibility()
        // The explicit Unit makes the with block's result match the overridden function's Unit
        // return.
        Unit
    }

    override fun updateColors(colors: ColorsConfig) = with(binding) {
        // The base colors are applied first so the per-view colors below take precedence.
        super.updateColors(colors)
        root.apply {
            dateTitle.setTextColor(colors.textPrimary)
            timeTitle.setTextColor(colors.textPrimary)
            timeLocalTitle.setTextColor(colors.textPrimary)
            locationTitle.setTextColor(colors.textPrimary)
            addressTitle.setTextColor(colors.textPrimary)
            typeTitle.setTextColor(colors.textPrimary)
            price.setTextColor(colors.brand1)
            speakersTitle.setTextColor(colors.textPrimary)
            moderatorsTitle.setTextColor(colors.textPrimary)
            sponsorsTitle.setTextColor(colors.textPrimary)
            contactsTitle.setTextColor(colors.textPrimary)
            isOverMarker.setTextColor(colors.textPrimary)
            inBasketBtn.setTextColor(colors.textPrimary)
            // The four colors are passed to the schedule button group, which decides how they are
            // used for its states.
            scheduleGroup.scheduleButtonGroup.setColors(colors.onBrand1, colors.brand1, colors.brand1, colors.onBrand1)
            basketButton.imageTintList = ColorStateList.valueOf(colors.onBrand1)
            basketButton.backgroundTintList = ColorStateList.valueOf(colors.brand1)
            gotoSessionButton.imageTintList = ColorStateList.valueOf(colors.onBrand1)
            // This background comes from a fixed color resource rather than the config, so theme
            // changes leave it unchanged.
            gotoSessionButton.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.expo_green, context.theme))
        }
        Unit
    }

}
