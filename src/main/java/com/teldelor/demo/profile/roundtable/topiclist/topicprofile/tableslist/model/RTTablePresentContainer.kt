/*
 * Sealed set of the two kinds of slot drawn around a table: a counter text with its own color, or
 * a person image flagged as leader or not.
 */
package com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist.model

import androidx.annotation.ColorInt
import com.teldelor.libraries.utils.interfaces.Imaginable

sealed class RTTablePresentContainer {
    /**
     * Counter of persons list
     */
    data class Counter(val counter: String, @ColorInt val textColor: Int): RTTablePresentContainer()

    /**
     *  Person model
     */
    data class Person(val image: Imaginable, val isLeader: Boolean): RTTablePresentContainer()
}
