/*
 * Carries the one required topicProfile navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key "topicProfile". Writers check at runtime which interface
 * Profile implements and store it with that interface, testing Parcelable first. Readers accept
 * either form and cast it back. Both readers throw IllegalArgumentException when the key is absent
 * or holds null. Every conversion throws UnsupportedOperationException if Profile implements
 * neither interface.
 */
package com.teldelor.demo.profile.roundtable.topiclist.topicprofile

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import java.io.Serializable

import androidx.navigation.NavArgs

data class RTTopicProfileFragmentArgs(
  val topicProfile: RTTopicProfileFragment.Profile
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type implementing both is always stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(RTTopicProfileFragment.Profile::class.java)) {
      result.putParcelable("topicProfile", this.topicProfile as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RTTopicProfileFragment.Profile::class.java)) {
      result.putSerializable("topicProfile", this.topicProfile as Serializable)
    } else {
      throw UnsupportedOperationException(RTTopicProfileFragment.Profile::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RTTopicProfileFragment.Profile::class.java)) {
      result.set("topicProfile", this.topicProfile as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RTTopicProfileFragment.Profile::class.java)) {
      result.set("topicProfile", this.topicProfile as Serializable)
    } else {
      throw UnsupportedOperationException(RTTopicProfileFragment.Profile::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RTTopicProfileFragmentArgs {
      // The bundle unparcels stored objects with this class loader, so it is set before reading so
      // that the app's Profile class can be resolved.
      bundle.classLoader = RTTopicProfileFragmentArgs::class.java.classLoader
      val __topicProfile : RTTopicProfileFragment.Profile?
      if (bundle.containsKey("topicProfile")) {
        if (Parcelable::class.java.isAssignableFrom(RTTopicProfileFragment.Profile::class.java) ||
            Serializable::class.java.isAssignableFrom(RTTopicProfileFragment.Profile::class.java)) {
          // Bundle.get returns the stored value whichever way it was written, so one cast covers
          // both storage forms; a value of any other type fails here with ClassCastException.
          __topicProfile = bundle.get("topicProfile") as RTTopicProfileFragment.Profile?
        } else {
          throw UnsupportedOperationException(RTTopicProfileFragment.Profile::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is still rejected, because the argument is
        // non-null; this gives a different message from the missing-key case below.
        if (__topicProfile == null) {
          throw IllegalArgumentException("Argument \"topicProfile\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"topicProfile\" is missing and does not have an android:defaultValue")
      }
      return RTTopicProfileFragmentArgs(__topicProfile)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RTTopicProfileFragmentArgs {
      val __topicProfile : RTTopicProfileFragment.Profile?
      if (savedStateHandle.contains("topicProfile")) {
        if (Parcelable::class.java.isAssignableFrom(RTTopicProfileFragment.Profile::class.java) ||
            Serializable::class.java.isAssignableFrom(RTTopicProfileFragment.Profile::class.java)) {
          // The value is read untyped and then cast, so one path serves both the Parcelable and
          // the Serializable form written by toSavedStateHandle.
          __topicProfile = savedStateHandle.get<Any?>("topicProfile") as RTTopicProfileFragment.Profile?
        } else {
          throw UnsupportedOperationException(RTTopicProfileFragment.Profile::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__topicProfile == null) {
          throw IllegalArgumentException("Argument \"topicProfile\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"topicProfile\" is missing and does not have an android:defaultValue")
      }
      return RTTopicProfileFragmentArgs(__topicProfile)
    }
  }
}
