package com.teldelor.demo.ui

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets a RecyclerView nested in another scrolling view keep its own gestures: while a touch starts
 * inside it, the parents are asked not to intercept.
 */
class RecyclerViewTouchListenerNested(private val recyclerView: RecyclerView) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE ->
                recyclerView.parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                recyclerView.parent?.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
}
