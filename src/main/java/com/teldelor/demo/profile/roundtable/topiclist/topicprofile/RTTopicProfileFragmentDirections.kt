/*
 * Builds the navigation action from the topic profile screen to the topic table screen, packing
 * the topic id and the table count into a Bundle. The private constructor leaves the companion
 * factory as the only way to get one.
 */
package com.teldelor.demo.profile.roundtable.topiclist.topicprofile

import android.os.Bundle

import com.teldelor.demo.R

import androidx.navigation.NavDirections

class RTTopicProfileFragmentDirections private constructor() {
  private data class ActionTopicToTopicTable(
    val topic: Long,
    val tablesCount: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_topic_to_topic_table

    /**
     * A new Bundle is built on every read, so changing one result does not affect later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("topic", this.topic)
        result.putInt("tablesCount", this.tablesCount)
        return result
      }
  }

  companion object {
    fun actionTopicToTopicTable(topic: Long, tablesCount: Int): NavDirections =
        ActionTopicToTopicTable(topic, tablesCount)
  }
}
