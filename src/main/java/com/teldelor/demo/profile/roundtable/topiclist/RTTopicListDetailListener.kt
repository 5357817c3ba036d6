/*
 * Callbacks a parent fragment implements to receive topic detail and open-tables requests.
 */
package com.teldelor.demo.profile.roundtable.topiclist

interface RTTopicListDetailListener {
    fun onTopicDetail(topic: TopicPagedDataModel)
    fun onOpenTables(topic: TopicPagedDataModel)
}
