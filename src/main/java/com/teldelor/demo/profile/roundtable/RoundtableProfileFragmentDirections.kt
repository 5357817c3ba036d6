/*
 * Builds NavDirections for the two actions that leave the round-table profile: one carries a topic
 * profile object, the other a topic id and a table count. Each action is a private data class that
 * holds its arguments and action id, and packs them into a new Bundle every time arguments is
 * read.
 */
package com.teldelor.demo.profile.roundtable

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.teldelor.demo.R
import com.teldelor.demo.profile.roundtable.topiclist.topicprofile.RTTopicProfileFragment
import java.io.Serializable

class RoundtableProfileFragmentDirections private constructor() {

    companion object {

        fun actionProfileToTopicProfile(topicProfile: RTTopicProfileFragment.Profile): NavDirections {
            return ActionProfileToTopicProfile(topicProfile)
        }

        fun actionProfileToTopicTableList(topic: Long, tablesCount: Int): NavDirections {
            return ActionProfileToTopicTableList(topic, tablesCount)
        }

    }

    private data class ActionProfileToTopicProfile(
        val topicProfile: RTTopicProfileFragment.Profile
    ) : NavDirections {

        override val actionId: Int = R.id.action_profile_to_topic_profile

        override val arguments: Bundle
            get() = with(Bundle()) {
                // The storage type is chosen at runtime, with Parcelable checked before
                // Serializable; a class that is neither throws when arguments is read, not when
                // the action is created.
                if (Parcelable::class.java.isAssignableFrom(RTTopicProfileFragment.Profile::class.java)) {
                    putParcelable("topicProfile", topicProfile as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RTTopicProfileFragment.Profile::class.java)) {
                    putSerializable("topicProfile", topicProfile as Serializable)
                } else {
                    throw UnsupportedOperationException(RTTopicProfileFragment.Profile::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                this
            }

    }

    private data class ActionProfileToTopicTableList(
        val topic: Long,
        val tablesCount: Int
    ) : NavDirections {

        override val actionId: Int = R.id.action_profile_to_topic_table_list

        override val arguments: Bundle
            get() = with(Bundle()) {
                // topic and tablesCount are the keys the destination must read these values under.
                putLong("topic", topic)
                putInt("tablesCount", tablesCount)
                this
            }

    }

}
