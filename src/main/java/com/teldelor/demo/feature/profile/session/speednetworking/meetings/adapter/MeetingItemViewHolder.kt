/*
 * Binds one meeting row from SNSMeetingPayload objects and updates only the views whose payload
 * field is non-null, so the same code serves both full binds and partial updates. The time
 * formatter is built when the holder is created. It reads the 24-hour setting and the default
 * locale at that point and uses the event time zone from AppDelegate. It is shared through
 * DateTimePatterns.formatterMap under a key made of pattern and locale. handlePayloads applies a
 * list of payloads in order, so a later payload overrides any field an earlier one set.
 */
package com.teldelor.demo.feature.profile.session.speednetworking.meetings.adapter

import android.text.format.DateFormat
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ItemSnsMeetingBinding
import com.teldelor.demo.feature.list.persons.core.DividerBottomHolder
import com.teldelor.demo.tools.utils.DateTimePatterns
import com.teldelor.libraries.utils.extension.getAppString
import com.teldelor.libraries.utils.extension.setBackgroundWithColor
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale

class MeetingItemViewHolder(
    private val binding: ItemSnsMeetingBinding
) : RecyclerView.ViewHolder(binding.root), DividerBottomHolder {

    private val formatSkeleton by lazy {
        if (DateFormat.is24HourFormat(itemView.context)) "HH:mm" else "hh:mm"
    }

    // Formatters are cached per pattern and locale.
    private val formatter: DateTimeFormatter = DateTimePatterns.formatterMap.getOrPut(
        "TimeDividerViewHolder:$formatSkeleton:${Locale.getDefault()}"
    ) {
        val locale = Locale.getDefault()
        DateTimeFormatter.ofPattern(formatSkeleton, locale)
            .withDecimalStyle(DecimalStyle.of(locale))
            .withLocale(locale)
            .withZone(AppDelegate.instance.eventZoneId)
    }

    fun handlePayload(payload: Any?) {
        // Anything other than an SNSMeetingPayload is ignored.
        val payload = payload as? SNSMeetingPayload ?: return

        payload.start?.let {
            binding.timeTv.text = formatter.format(it)
        }

        payload.isSponsored?.let {
            binding.sponsored.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        payload.logo?.let { logo ->
            binding.image.setImageSource(logo) {
                // The logo container stays visible when the image callback gets a non-null value
                // or the logo allows a placeholder; otherwise it is hidden.
                binding.logoContainer.visibility = if (it != null || logo.showPlaceholder) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }

        payload.name?.let {
            binding.name.text = it
        }

        payload.position?.let {
            // An empty string, which the model produces for a missing account field, hides the
            // view.
            binding.position.visibility = if (it.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.position.text = it
        }

        payload.company?.let {
            binding.company.visibility = if (it.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.company.text = it
        }

        payload.role?.let {
            // The role badge takes its colors from the role itself, not from the colors config.
            binding.roleTv.setBackgroundWithColor(binding.root.context, R.drawable.bg_rounded_4dp, it.colorBgInt)
            binding.roleTv.text = it.title
            binding.roleTv.setTextColor(it.colorTextInt)
        }

        payload.table?.let {
            binding.tableTv.text = binding.root.context.getAppString(it)
        }

        payload.colors?.let {
            binding.timeTv.setTextColor(it.textPrimary)
            binding.sponsored.setTextColor(it.textPrimary)
            binding.name.setTextColor(it.textPrimary)
            // Position is the only text here that uses the secondary color.
            binding.position.setTextColor(it.textSecondary)
            binding.company.setTextColor(it.textPrimary)
        }
    }

    fun handlePayloads(list: List<Any>) {
        list.forEach {
            handlePayload(it)
        }
    }
}
