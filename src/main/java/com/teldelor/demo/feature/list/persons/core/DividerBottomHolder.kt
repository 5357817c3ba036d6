package com.teldelor.demo.feature.list.persons.core

/**
 * Marks a row that is drawn with a divider below it.
 */
interface DividerBottomHolder
