package com.teldelor.demo.feature.list.schedule.content.layoutmanager

import com.teldelor.demo.feature.list.schedule.content.presentmodel.CalendarPresentModel

/**
 * Places the grid's timed items side by side where their times overlap: for each position of the
 * list, its column and the number of columns of its overlapping group. [spacing] (px) separates
 * the columns.
 */
class ScheduleLayoutHelper(val spacing: Float) {
    private var columns: Map<Int, Pair<Int, Int>> = emptyMap()
    private var items: List<CalendarPresentModel> = emptyList()

    fun updateItems(items: List<CalendarPresentModel>) {
        this.items = items
        val placed = mutableMapOf<Int, Pair<Int, Int>>()
        val timed = items.withIndex().filter { it.value is ScheduleItemInterface }
            .sortedBy { (it.value as ScheduleItemInterface).start }
        var group = mutableListOf<Pair<Int, Int>>() // position to column
        var groupEnd = -1
        val columnEnds = mutableListOf<Int>()
        fun closeGroup() {
            group.forEach { (position, column) -> placed[position] = column to columnEnds.size }
            group = mutableListOf()
            columnEnds.clear()
        }
        timed.forEach { (position, item) ->
            item as ScheduleItemInterface
            if (item.start >= groupEnd) closeGroup()
            val column = columnEnds.indexOfFirst { it <= item.start }.takeIf { it >= 0 } ?: columnEnds.size.also { columnEnds.add(0) }
            columnEnds[column] = item.end
            group.add(position to column)
            groupEnd = maxOf(groupEnd, item.end)
        }
        closeGroup()
        columns = placed
    }

    fun itemAt(position: Int): CalendarPresentModel? = items.getOrNull(position)

    /** The column of the item at [position] and the column count of its group (0 to 1 if not timed). */
    fun columnOf(position: Int): Pair<Int, Int> = columns[position] ?: (0 to 1)
}
