/*
 * Arranges the visible children in rows that wrap at the available width, and can hide every row
 * after the second. onMeasure and onLayout apply the same wrap rule, so the rows that were
 * measured are the rows that get placed. onLayout reuses the measured sizes, so it depends on
 * onMeasure having run first. Both read the shared expanded flag, and setExpandedState changes it
 * and asks for a new pass, which ends by notifying the LineListener.
 */
package com.teldelor.widgets.expandgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right in rows. Collapsed, it shows only the first
 * {@link #COLLAPSED_LINES} rows; {@link #setExpandedState(boolean)} shows them all. After each
 * layout the {@link LineListener} hears whether it is expanded and whether it has more rows to show.
 */
public class ExpandGroupLayout extends ViewGroup {

    public interface LineListener {
        void onChangeLayoutChildren(boolean isExpanded, boolean canExpand);
    }

    private static final int COLLAPSED_LINES = 2;

    private boolean expanded = false;
    private LineListener lineListener;

    public ExpandGroupLayout(Context context) {
        super(context);
    }

    public ExpandGroupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLineListener(LineListener listener) {
        lineListener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpandedState(boolean expanded) {
        this.expanded = expanded;
        // requestLayout reruns onMeasure and onLayout, so the height changes and the listener
        // hears the new state.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit no child ever wraps, and all children share one row.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) maxWidth = Integer.MAX_VALUE;
        int x = 0, rowHeight = 0, height = 0, rows = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // A row starts at the first child, or when the child would pass the right edge. The x
            // > 0 test keeps a child wider than the row alone on its own row. With maxWidth 100
            // and widths 60, 50, 30: 60 opens row 1, 60 + 50 > 100 opens row 2, and 50 + 30 = 80
            // stays in row 2.
            if (rows == 0 || x > 0 && x + w > maxWidth) {
                // rowHeight still holds the row just finished, whose number is rows, so when
                // collapsed only rows 1 and 2 add height; at the first child it adds 0.
                if (rows <= COLLAPSED_LINES || expanded) height += rowHeight;
                rows++;
                x = 0;
                rowHeight = 0;
            }
            x += w;
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, h);
        }
        // Adds the height of the last row, which no later child closed.
        if (rows <= COLLAPSED_LINES || expanded) height += rowHeight;
        int width = widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = getPaddingTop(), rowHeight = 0, rows = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (rows == 0 || x > 0 && x + w > maxWidth) {
                y += rowHeight;
                rows++;
                x = 0;
                rowHeight = 0;
            }
            // Rows past COLLAPSED_LINES get an empty rectangle at the origin instead of being
            // skipped, so they draw nothing.
            if (rows > COLLAPSED_LINES && !expanded) {
                child.layout(0, 0, 0, 0);
            } else {
                child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + w, y + h);
            }
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        // canExpand is based on the row count, not the state, so it stays true while expanded.
        if (lineListener != null) lineListener.onChangeLayoutChildren(expanded, rows > COLLAPSED_LINES);
    }
}
