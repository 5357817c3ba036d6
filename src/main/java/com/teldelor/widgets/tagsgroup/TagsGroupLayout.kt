package com.teldelor.widgets.tagsgroup

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import kotlin.math.max
import resources.TagsGroupStyleable

/**
 * ViewGroup balance by rows the underlying views if there is room by summing their widths
 */
internal class TagsGroupLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var spacing = 0
    private var maxRows = -1
    private var counterLayoutId = -1
    private var counterTextViewId = -1

    /**
     * Counter view showing how many children are hidden, added as a child of this layout
     */
    private val counterViewLazy: View by lazy {
        "counterViewLayoutId: $counterLayoutId".tag()
        // A plain TextView is used when no counter layout is set.
        val counterView = counterLayoutId.takeIf { it != -1 }?.let { inflate(context, it, null) } ?: TextView(context)
        "counterView: $counterView".tag()
        counterView.layoutParams = TagsGroupLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        counterView.isVisible = false
        // The counter is added on first access, which happens during the first measure pass.
        addView(counterView)
        return@lazy counterView
    }

    /**
     * Text view inside the counter view, or the counter view itself when it is a TextView
     */
    private val counterTextViewLazy: TextView? by lazy {
        // With an id of -1, findViewById yields null, so the counter view itself is used when it
        // is a TextView.
        counterViewLazy.findViewById<TextView>(counterTextViewId) ?: counterViewLazy as? TextView
    }

    init {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, TagsGroupStyleable.attributes).run {
            spacing = getDimensionPixelSize(TagsGroupStyleable.spacing, 0)
            maxRows = getInt(TagsGroupStyleable.maxRows, -1)
            counterLayoutId = getResourceId(TagsGroupStyleable.counterLayout, -1)
            counterTextViewId = getResourceId(TagsGroupStyleable.counterTextViewId, -1)
            // A TypedArray must be recycled after reading.
            recycle()
        }
    }

    /**
     * Given a widthSize and heightSize we balance the [children] into rows.
     * It creates [TagsGroupLayoutParams.bounds] for each child.
     * @param widthMeasureSpec the MeasureSpec; only its size is used
     * @param heightMeasureSpec the MeasureSpec; it considers only the Mode.EXACTLY
     */
    private fun measureTags(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val hMode = MeasureSpec.getMode(heightMeasureSpec)
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingStart - paddingEnd
        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)

        // Rows with an index below validRows wrap freely, and the row at validRows is the last
        // one, where overflow is shown by the counter. For example, maxRows = 3 gives validRows =
        // 2, so rows 0 and 1 wrap and row 2 is the last.
        val validRows = if (maxRows != -1) maxRows - 1 else Int.MAX_VALUE
        var rowIndex = 0
        var currLeft = 0
        var currTop = 0
        var currRight: Int
        var currBottom: Int
        // UNSPECIFIED lets each child report its natural width, so wrapping can be decided here.
        val wSpec = MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.UNSPECIFIED)
        val hSpec = MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.UNSPECIFIED)

        val counterView = counterViewLazy
        // The counter is a child of this layout, but it is not a tag, so it is left out of row
        // balancing.
        val childrenList = children.filter { it != counterView }.toList()

        var remainingCount = 0
        // If we need to use a counter
        var needCounter = false

        var rowMaxHeight = 0
        var columnIndex = 0

        // Iterates of each child to measure and set its bounds;
        // a child that doesn't fit in a row is measured again on the next row
        var index = 0
        while (index < childrenList.size) {
            val child = childrenList[index]
            if (needCounter) {
                // Don't show the current child if we need more space for the counter view
                child.isVisible = false
                ++index
                continue
            }

            child.isVisible = true
            val layoutParams = child.layoutParams as TagsGroupLayoutParams
            child.measure(wSpec, hSpec)
            val measuredWidth = child.measuredWidth
            val measuredHeight = child.measuredHeight

            // Balance the row
            val childLeft = currLeft + if (columnIndex == 0) 0 else spacing
            // Spacing goes only between items, never before the first item of a row.
            currRight = childLeft + measuredWidth

            // When true, the current row is the last allowed row.
            val remainingRows = rowIndex >= validRows

            if (!remainingRows) {
                if (currRight <= parentWidth) {
                    // Same row
                    currBottom = currTop + measuredHeight
                    layoutParams.setBounds(childLeft, currTop, currRight, currBottom)
                    // Take the max height
                    rowMaxHeight = max(rowMaxHeight, layoutParams.bounds.bottom)
                    ++columnIndex
                    ++index
                    currLeft = currRight
                } else {
                    // New Row
                    ++rowIndex
                    // A child wider than the whole row is placed alone at 0 and clipped to
                    // parentWidth.
                    if (columnIndex == 0) {
                        // The item alone takes the full row
                        currRight = parentWidth
                        currBottom = currTop + measuredHeight
                        layoutParams.setBounds(0, currTop, currRight, currBottom)
                        currTop = layoutParams.bounds.bottom + spacing
                        ++index
                    } else {
                        // The index is not advanced, so the same child is measured again at the
                        // start of the next row.
                        currTop = rowMaxHeight + spacing
                    }
                    // Reset layout
                    currLeft = 0
                    columnIndex = 0
                    // rowMaxHeight holds the bottom coordinate of the row, not its height, so it
                    // restarts at the new row's top.
                    rowMaxHeight = currTop
                }
            } else {
                // Remaining count
                remainingCount = childrenList.lastIndex - index
                // The counter is needed only when more children follow, or when the current child
                // overflows a row that already holds items.
                val needExtraSpace = (columnIndex > 0 || remainingCount > 0) && (currRight > parentWidth || remainingCount > 0)
                if (needExtraSpace) {
                    updateCounterText(remainingCount)
                    counterView.measure(wSpec, hSpec)
                    // Overflow?
                    if (currRight + spacing + counterView.measuredWidth > parentWidth) {
                        if (columnIndex == 0) {
                            // First item doesn't fit then give priority to counter view
                            currRight = parentWidth - (spacing + counterView.measuredWidth)
                        } else {
                            // Check if we need to increment the counter because the current item will be hidden
                            updateCounterText(remainingCount + 1)
                            // Measure again with the new text
                            counterView.measure(wSpec, hSpec)
                            // Make invisible the item that we don't want to show
                            child.isVisible = false
                        }
                        // From here on, every following child is hidden by the check at the top of
                        // the loop.
                        needCounter = true
                    }
                }

                if (child.isVisible) {
                    // Add item to the row
                    currBottom = currTop + measuredHeight
                    layoutParams.setBounds(childLeft, currTop, currRight, currBottom)
                    rowMaxHeight = max(rowMaxHeight, layoutParams.bounds.bottom)
                    currLeft = layoutParams.bounds.right
                }

                // Counter is visible only when needed
                counterView.isVisible = needCounter

                if (needCounter) {
                    val counterLayoutParams = counterView.layoutParams as TagsGroupLayoutParams
                    // The counter sits right after the last visible item, separated by spacing.
                    counterLayoutParams.setBounds(currLeft + spacing,
                            currTop,
                            currLeft + spacing + counterView.measuredWidth,
                            currTop + counterView.measuredHeight)
                    // Take the max height
                    rowMaxHeight = max(rowMaxHeight, counterLayoutParams.bounds.bottom)
                } else {
                    ++columnIndex
                }
                ++index
            }
        }

        alignRows()

        // An EXACTLY height is kept as given. Otherwise the height is the bottom of the lowest row
        // plus the vertical padding.
        val maxHeight = if (hMode == MeasureSpec.EXACTLY) parentHeight else rowMaxHeight + paddingTop + paddingBottom
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.makeMeasureSpec(maxHeight, hMode))
    }

    private fun measureUnspecified(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureTags(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Update the text of the counter view
     */
    private fun updateCounterText(num: Int) {
        val counterText = "+$num"
        counterTextViewLazy?.text = counterText
    }

    /**
     * Align by height the children of the same row
     */
    private fun alignRows() {
        val rows = linkedMapOf<Int, Row>()

        children.filter { it.isVisible }.forEach {
            val layoutParams = it.layoutParams as TagsGroupLayoutParams
            // Children are grouped into rows by their top coordinate, and the counter is grouped
            // with them.
            rows.getOrPut(layoutParams.bounds.top) { Row() }.let { row ->
                row.items.add(layoutParams)
                row.height = max(row.height, layoutParams.bounds.height())
            }
        }

        rows.values.forEach { row ->
            row.items.forEach { item ->
                val delta = (row.height - item.bounds.height()) / 2
                if (delta > 0) {
                    item.bounds.top += delta
                    item.bounds.bottom += delta
                }
            }
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): TagsGroupLayoutParams {
        return TagsGroupLayoutParams(context, attrs)
    }

    fun styleCounter(textColor: Int, viewId: Int, backgroundColor: Int) {
        counterViewLazy.findViewById<TextView>(viewId)?.run {
            setTextColor(textColor)
            backgroundTintList = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled)), intArrayOf(backgroundColor))
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        "onLayout# left: $left, top: $top, right: $right, bottom: $bottom".tag()

        val isRTL = layoutDirection == View.LAYOUT_DIRECTION_RTL

        children.forEach { child ->
            if (child.isVisible) {
                val layoutParams = child.layoutParams
                if (layoutParams is TagsGroupLayoutParams) {
                    val bounds = layoutParams.bounds
                    // Simple adjust left and top for each child
                    val mLeft: Int
                    val mRight: Int
                    if (isRTL) {
                        // The bounds are mirrored from the right edge. For example, with a width
                        // of 300, paddingStart = 10 and bounds 0..50, the child spans 240..290.
                        mLeft = (right - left) - (paddingStart + bounds.right)
                        mRight = (right - left) - (paddingStart + bounds.left)
                    } else {
                        mLeft = paddingStart + bounds.left
                        mRight = paddingStart + bounds.right
                    }

                    val mTop = paddingTop + bounds.top
                    val mBottom = paddingTop + bounds.bottom

                    // Get paddings into params
                    child.layout(mLeft, mTop, mRight, mBottom)

                    // Resize with custom paddings object
                    measureChild(child,
                            MeasureSpec.makeMeasureSpec(bounds.width() + paddingStart + paddingEnd, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(bounds.height(), MeasureSpec.EXACTLY))
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        when (widthMode) {
            MeasureSpec.AT_MOST,
            MeasureSpec.EXACTLY -> measureTags(widthMeasureSpec, heightMeasureSpec)
            else -> measureUnspecified(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * This removes the tags but keeps the counter as a hidden child. The InLayout variants avoid a
     * layout request per view, and a single requestLayout follows.
     */
    override fun removeAllViews() {
        super.removeAllViewsInLayout()
        removeViewInLayout(counterViewLazy)
        counterViewLazy.isVisible = false
        addViewInLayout(counterViewLazy, -1, counterViewLazy.layoutParams)
        requestLayout()
    }

    private class Row(var height: Int = 0, val items: MutableList<TagsGroupLayoutParams> = ArrayList())

    /**
     * Keep info on measure and layout phase
     */
    class TagsGroupLayoutParams : FrameLayout.LayoutParams {
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
        constructor(width: Int, height: Int) : super(width, height)

        var bounds: Rect = Rect()
            private set

        fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
            bounds = Rect(left, top, right, bottom)
        }

        override fun toString(): String {
            return "rect: $bounds"
        }
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        return TagsGroupLayoutParams(lp?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT, lp?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateDefaultLayoutParams(): FrameLayout.LayoutParams {
        return TagsGroupLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is TagsGroupLayoutParams

    companion object
}
