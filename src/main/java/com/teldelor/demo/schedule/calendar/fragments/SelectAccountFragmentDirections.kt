/*
 * Builds the navigation actions that leave the account-selection screen. One action goes to
 * calendar selection and carries no arguments. The other goes to the sync result screen and packs
 * a success flag and a CalendarModel into a Bundle.
 */
package com.teldelor.demo.schedule.calendar.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.demo.R
import com.teldelor.demo.models.calendar.CalendarModel
import java.io.Serializable

class SelectAccountFragmentDirections private constructor() {
  private data class ActionSelectAccountFragmentToSyncCalendarResultFragment(
    public val isSuccess: Boolean,
    public val calendar: CalendarModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_selectAccountFragment_to_syncCalendarResultFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isSuccess", this.isSuccess)
        // The branch is picked from CalendarModel's type at run time, and Parcelable wins over
        // Serializable. A type that is neither makes reading arguments throw; building the action
        // itself does not throw.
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

  public companion object {
    public fun actionSelectAccountFragmentToSelectCalendarFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectAccountFragment_to_selectCalendarFragment)

    /**
     * SelectAccountFragment.handleError calls this with isSuccess set to false.
     */
    public fun actionSelectAccountFragmentToSyncCalendarResultFragment(isSuccess: Boolean,
        calendar: CalendarModel): NavDirections = ActionSelectAccountFragmentToSyncCalendarResultFragment(isSuccess, calendar)
  }
}
