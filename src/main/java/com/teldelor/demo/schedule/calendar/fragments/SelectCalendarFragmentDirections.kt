/*
 * Builds the navigation action from the calendar picker to the sync result screen. The class and
 * the action type are private, so the companion factory is the only way to get one, and it returns
 * plain NavDirections. Reading arguments packs isSuccess and calendar into a Bundle under the keys
 * that the result screen's navArgs reads.
 */
package com.teldelor.demo.schedule.calendar.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.teldelor.demo.R
import com.teldelor.demo.models.calendar.CalendarModel
import java.io.Serializable

class SelectCalendarFragmentDirections private constructor() {
  private data class ActionSelectCalendarFragmentToSyncCalendarResultFragment(
    val isSuccess: Boolean,
    val calendar: CalendarModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_selectCalendarFragment_to_syncCalendarResultFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("isSuccess", this.isSuccess)
        // The storage type is chosen at runtime from the model's class, with Parcelable checked
        // before Serializable. If the class is neither, the exception is thrown when arguments is
        // read, which happens during navigate.
        if (Parcelable::class.java.isAssignableFrom(CalendarModel::class.java)) {
          result.putParcelable("calendar", this.calendar as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CalendarModel::class.java)) {
          result.putSerializable("calendar", this.calendar as Serializable)
        } else {
          throw UnsupportedOperationException(CalendarModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionSelectCalendarFragmentToSyncCalendarResultFragment(isSuccess: Boolean,
        calendar: CalendarModel): NavDirections = ActionSelectCalendarFragmentToSyncCalendarResultFragment(isSuccess,
        calendar)
  }
}
