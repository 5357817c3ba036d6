/*
 * Carries a success flag and a CalendarModel between a navigation Bundle or SavedStateHandle and a
 * typed value. toBundle and toSavedStateHandle write the keys "isSuccess" and "calendar", and
 * fromBundle and fromSavedStateHandle read the same keys back, so the key strings must stay
 * identical in all four places. Every writer and reader checks at run time whether CalendarModel
 * is Parcelable or Serializable and throws UnsupportedOperationException if it is neither. Readers
 * throw IllegalArgumentException when a key is missing or a stored value is null.
 */
package com.teldelor.demo.schedule.calendar.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.teldelor.demo.models.calendar.CalendarModel
import java.io.Serializable

data class SyncCalendarResultFragmentArgs(
    val isSuccess: Boolean,
    val calendar: CalendarModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isSuccess", this.isSuccess)
        // Parcelable is tested before Serializable, so a model implementing both is stored as a
        // Parcelable. The test looks at the declared class CalendarModel, not at the runtime
        // object.
        if (Parcelable::class.java.isAssignableFrom(CalendarModel::class.java)) {
            result.putParcelable("calendar", this.calendar as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CalendarModel::class.java)) {
            result.putSerializable("calendar", this.calendar as Serializable)
        } else {
            // Reached only when CalendarModel implements neither interface, so no bundle is
            // returned at all.
            throw UnsupportedOperationException(CalendarModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isSuccess"] = this.isSuccess
        if (Parcelable::class.java.isAssignableFrom(CalendarModel::class.java)) {
            // SavedStateHandle takes the value without a cast, unlike toBundle, where the cast
            // selects the putParcelable overload.
            result["calendar"] = this.calendar
        } else if (Serializable::class.java.isAssignableFrom(CalendarModel::class.java)) {
            result["calendar"] = this.calendar as Serializable
        } else {
            throw UnsupportedOperationException(CalendarModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SyncCalendarResultFragmentArgs {
            // The class loader is set before any read so the bundle can rebuild the calendar
            // object with this app's classes when it unparcels.
            bundle.classLoader = SyncCalendarResultFragmentArgs::class.java.classLoader
            // isSuccess is checked first, so when both keys are missing the error names isSuccess.
            // The containsKey guard matters because getBoolean returns false for an absent key,
            // which would hide a missing argument.
            if (bundle.containsKey("isSuccess")) {
                val isSuccess = bundle.getBoolean("isSuccess")
                if (bundle.containsKey("calendar")) {
                    if (!Parcelable::class.java.isAssignableFrom(CalendarModel::class.java) && !Serializable::class.java.isAssignableFrom(
                            CalendarModel::class.java)) {
                        throw UnsupportedOperationException(CalendarModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    } else {
                        // The untyped read returns whatever is stored. The cast throws
                        // ClassCastException if another type sits under "calendar", while a stored
                        // null goes on to the explicit null check.
                        val calendar = bundle["calendar"] as CalendarModel?
                        if (calendar == null) {
                            throw IllegalArgumentException("Argument \"calendar\" is marked as non-null but was passed a null value.")
                        } else {
                            return SyncCalendarResultFragmentArgs(isSuccess, calendar)
                        }
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"calendar\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isSuccess\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SyncCalendarResultFragmentArgs {
            if (savedStateHandle.contains("isSuccess")) {
                // The nullable cast lets a stored null reach the explicit error instead of failing
                // on unboxing. A non-Boolean value throws ClassCastException.
                val isSuccess = savedStateHandle["isSuccess"] as Boolean?
                if (isSuccess == null) {
                    throw IllegalArgumentException("Argument \"isSuccess\" of type boolean does not support null values")
                } else if (savedStateHandle.contains("calendar")) {
                    if (!Parcelable::class.java.isAssignableFrom(CalendarModel::class.java) && !Serializable::class.java.isAssignableFrom(
                            CalendarModel::class.java)) {
                        throw UnsupportedOperationException(CalendarModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    } else {
                        // As with isSuccess, a present key holding null is rejected here rather
                        // than passed into the non-null property.
                        val calendar = savedStateHandle["calendar"] as CalendarModel?
                        if (calendar == null) {
                            throw IllegalArgumentException("Argument \"calendar\" is marked as non-null but was passed a null value")
                        } else {
                            return SyncCalendarResultFragmentArgs(isSuccess, calendar)
                        }
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"calendar\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isSuccess\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
