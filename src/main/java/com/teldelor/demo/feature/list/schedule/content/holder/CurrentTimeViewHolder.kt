/*
 * Wraps any view binding's root as a calendar row, giving CalendarViewHolder no item-select
 * callback and adding no behaviour of its own.
 */
package com.teldelor.demo.feature.list.schedule.content.holder

import androidx.viewbinding.ViewBinding
import com.teldelor.demo.feature.list.schedule.content.CalendarViewHolder

internal class CurrentTimeViewHolder(binding: ViewBinding) : CalendarViewHolder(binding.root)
