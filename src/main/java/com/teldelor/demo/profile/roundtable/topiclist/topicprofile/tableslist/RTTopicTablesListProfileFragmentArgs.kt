/*
 * Carries a topic id (Long) and a tables count (Int) as navigation arguments, converting them to
 * and from a Bundle or a SavedStateHandle. Both writers use the keys "topic" and "tablesCount",
 * and both readers look up the same strings, so a key renamed on one side alone breaks reading.
 * The two readers check "topic" first, then "tablesCount", and throw IllegalArgumentException for
 * the first key that is missing.
 */
package com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RTTopicTablesListProfileFragmentArgs(
    val topic: Long,
    val tablesCount: Int
) : NavArgs {
    /**
     * Writes both values as primitives, which is the form fromBundle reads back with getLong and
     * getInt.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("topic", this.topic)
        result.putInt("tablesCount", this.tablesCount)
        return result
    }

    /**
     * Stores the values boxed as Long and Int, matching the types that fromSavedStateHandle
     * requests.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("topic", this.topic)
        result.set("tablesCount", this.tablesCount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RTTopicTablesListProfileFragmentArgs {
            // Sets the class loader on the bundle before any key is checked or read.
            bundle.classLoader = RTTopicTablesListProfileFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("topic")) {
                throw IllegalArgumentException("Required argument \"topic\" is missing and does not have an android:defaultValue")
            } else {
                // Presence was already checked, so a 0 here is the stored value and not getLong's
                // missing-key default, unless the key holds a non-Long value.
                val topic = bundle.getLong("topic")
                if (!bundle.containsKey("tablesCount")) {
                    throw IllegalArgumentException("Required argument \"tablesCount\" is missing and does not have an android:defaultValue")
                } else {
                    val tablesCount = bundle.getInt("tablesCount")
                    return RTTopicTablesListProfileFragmentArgs(topic, tablesCount)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RTTopicTablesListProfileFragmentArgs {
            if (!savedStateHandle.contains("topic")) {
                throw IllegalArgumentException("Required argument \"topic\" is missing and does not have an android:defaultValue")
            } else {
                // contains is true even for a key stored with a null value, so the elvis check is
                // still needed to reject a null topic.
                val topic = savedStateHandle.get<Long>("topic")
                    ?: throw IllegalArgumentException("Argument \"topic\" of type long does not support null values")
                if (!savedStateHandle.contains("tablesCount")) {
                    throw IllegalArgumentException("Required argument \"tablesCount\" is missing and does not have an android:defaultValue")
                } else {
                    val tablesCount = savedStateHandle.get<Int>("tablesCount")
                        ?: throw IllegalArgumentException("Argument \"tablesCount\" of type integer does not support null values")
                    return RTTopicTablesListProfileFragmentArgs(topic, tablesCount)
                }
            }
        }
    }
}
