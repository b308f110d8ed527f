package com.cyronor.custsvcs.srpmpower.ui.dashboard

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Turns horizontal flings on the view it is set on into onSwipeLeft and onSwipeRight calls;
 * subclasses override the direction they handle.
 */
open class OnSwipeTouchListener : View.OnTouchListener {
    private var gestureDetector: GestureDetector? = null

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // The detector needs a context, so it is made on the first touch from the view's own.
        val detector = gestureDetector ?: GestureDetector(v.context, GestureListener()).also { gestureDetector = it }
        return detector.onTouchEvent(event)
    }

    open fun onSwipeLeft() {
    }

    open fun onSwipeRight() {
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        // Claiming the down event is what lets the rest of the gesture reach the detector.
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // e1 can be null when the detector did not see the gesture's down event, and such a
            // fling is ignored.
            val start = e1 ?: return false
            val distanceX = e2.x - start.x
            val distanceY = e2.y - start.y
            // Only a mostly horizontal, long and fast enough fling counts as a swipe.
            if (abs(distanceX) > abs(distanceY) && abs(distanceX) > SWIPE_DISTANCE_THRESHOLD &&
                abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                // A positive x distance means the finger moved right.
                if (distanceX > 0) onSwipeRight() else onSwipeLeft()
                return true
            }
            return false
        }
    }

    companion object {
        /**
         * Both thresholds are in raw pixels, and pixels per second for velocity, not dp. This
         * makes the required swipe physically shorter on denser screens.
         */
        private const val SWIPE_DISTANCE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
