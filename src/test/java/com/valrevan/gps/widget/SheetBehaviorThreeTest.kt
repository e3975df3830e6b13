package com.valrevan.gps.widget

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The home sheet rests at three heights: peek (4), middle (6) and its whole content (3); moving
 * between them reports the slide and the new state to the callback.
 */
@RunWith(RobolectricTestRunner::class)
class SheetBehaviorThreeTest {

    @Test
    fun restsAtPeekMiddleAndFullHeight() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = CoordinatorLayout(activity)
        val sheet = View(activity)
        val behavior = SheetBehaviorThree<View>()
        parent.addView(sheet, CoordinatorLayout.LayoutParams(-1, 300).apply { this.behavior = behavior })
        activity.setContentView(FrameLayout(activity).apply { addView(parent, FrameLayout.LayoutParams(-1, 400)) })
        assertSame(behavior, SheetBehaviorThree.from(sheet))

        behavior.peekHeight = 100
        behavior.setMiddleHeight(200)
        behavior.state = 6
        val states = mutableListOf<Int>()
        var slides = 0
        behavior.setBottomSheetCallback(object : SheetBehaviorThree.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                states += newState
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                slides++
            }
        })
        settle()
        assertEquals(200, sheet.top) // 400 - middle 200

        behavior.state = 3
        settle()
        assertEquals(100, sheet.top) // 400 - sheet 300
        assertEquals(3, behavior.state)

        behavior.state = 4
        settle()
        assertEquals(300, sheet.top) // 400 - peek 100
        assertEquals(listOf(2, 3, 2, 4), states)
        assertEquals(true, slides > 0)
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
}
