/*
 * Draws the header of the topmost visible item over the top of a RecyclerView. When the next
 * header reaches the bottom of the sticky one, the sticky header is drawn shifted up so it looks
 * pushed off screen. Header holders are created and bound through StickyHeaderAdapter, cached by
 * header position, and measured by hand because they are never attached to the list.
 */
package com.teldelor.demo.feature.list.schedule.content.list

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class StickyHeaderItemDecoration<T : RecyclerView.ViewHolder>(
    private val adapter: StickyHeaderAdapter<T>,
) : RecyclerView.ItemDecoration() {
    /**
     * Holders are keyed by header adapter position; entries are never removed in this class.
     */
    private val headerHolders: MutableMap<Int, T> = mutableMapOf()

    /**
     * Draws the header at the canvas origin, that is, at the top of the list.
     */
    private fun drawHeader(c: Canvas, header: View) {
        c.save()
        c.translate(0f, 0f)
        header.draw(c)
        c.restore()
    }

    /**
     * Header views are not children of the RecyclerView, so nothing else measures them: width is
     * the parent width minus horizontal padding, height is unconstrained, and the view is laid out
     * at 0,0.
     */
    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        // Specs for parent (RecyclerView)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // Specs for children (headers)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /**
     * Walks visible children from the top and returns the first one whose vertical span covers
     * contactPoint, or null if none does.
     */
    private fun getChildInContact(
        parent: RecyclerView,
        contactPoint: Int,
        currentHeaderPos: Int,
    ): View? {
        val childCount = parent.childCount
        var childInContact: View? = null

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // Children other than index currentHeaderPos have their bottom extended by top
            // padding, but only when child.top is above 0.
            val heightTolerance = if (currentHeaderPos == i) 0 else parent.paddingTop
            // Example: with paddingTop 16, a child spanning 40 to 100 and contactPoint 110, the
            // bottom becomes 116, which is above 110, so this child is in contact.
            val childBottomPosition = if (child.top > 0) child.bottom + heightTolerance else child.bottom

            if (childBottomPosition > contactPoint) {
                if (child.top <= contactPoint) {
                    // This child overlaps the contactPoint
                    childInContact = child
                    break
                }
            }
        }
        return childInContact
    }

    private fun getHeaderViewForItem(headerPosition: Int, parent: RecyclerView): View = run {
        // Only creation is synchronized; a cached holder is reused and rebound on every draw.
        val holder: T = headerHolders[headerPosition] ?: synchronized(this) {
            adapter.onCreateHeaderViewHolder(parent)
        }.also { headerHolders.set(headerPosition, it) }
        adapter.onBindHeaderViewHolder(holder, headerPosition)
        return holder.itemView
    }

    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        c.save()
        // Example: next header top 30 and current height 50 give -20, so the top 20 pixels are
        // hidden above the list.
        val haderTop = (nextHeader.top - currentHeader.height).toFloat()
        c.translate(0f, haderTop)
        currentHeader.draw(c)
        c.restore()
    }

    /**
     * The chain goes from first child to its adapter position, then to its header position and a
     * measured header view; it returns early when there are no children or the position is
     * NO_POSITION.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        (parent.getChildAt(0) ?: return)
            .let { parent.getChildAdapterPosition(it) }
            .takeIf { it != RecyclerView.NO_POSITION }
            ?.let { adapter.getHeaderPositionForItem(it) }
            .let { itemPosition -> getHeaderViewForItem(itemPosition ?: return, parent).apply { fixLayoutSize(parent, this) }.let { it to itemPosition } }
            .let { (header: View, currentHeaderPos: Int) ->
                val childInCont = getChildInContact(parent, header.bottom, currentHeaderPos)
                // The sticky header is pushed only when the child touching its bottom is another
                // header; otherwise it is drawn in place.
                val isContact = childInCont != null && adapter.isHeader(parent.getChildAdapterPosition(childInCont))

                if (isContact) moveHeader(c, header, childInCont ?: return)
                else drawHeader(c, header)
            }
    }

    /**
     * getHeaderPositionForItem gives the header position for an item, and isHeader tells whether a
     * position is a header; the other two methods create and bind a header holder.
     */
    interface StickyHeaderAdapter<T : RecyclerView.ViewHolder> {

        fun getHeaderPositionForItem(itemPosition: Int): Int

        fun onCreateHeaderViewHolder(parent: ViewGroup): T
        fun onBindHeaderViewHolder(holder: T, position: Int)
        fun isHeader(itemPosition: Int): Boolean
    }
}
