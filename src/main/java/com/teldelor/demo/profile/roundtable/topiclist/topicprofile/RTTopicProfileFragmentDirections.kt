package com.teldelor.demo.profile.roundtable.topiclist.topicprofile

import android.os.Bundle

import com.teldelor.demo.R

import k0.u_2

class RTTopicProfileFragmentDirections private constructor() {
  private data class ActionTopicToTopicTable(
    val topic: Long,
    val tablesCount: Int
  ) : u_2 {
    override val actionId: Int = R.id.action_topic_to_topic_table

    /**
     * A new Bundle is built on each access. The keys "topic" and "tablesCount" are what the
     * destination receives for this action.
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
    fun actionTopicToTopicTable(topic: Long, tablesCount: Int): u_2 =
        ActionTopicToTopicTable(topic, tablesCount)
  }
}
