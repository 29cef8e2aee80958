/*
 * Inflates the big clean button into a frame layout and binds the fan layout nested inside its
 * fanView. It checks the tints of the fan and stroke image views in both states, and that both
 * views turn as the main looper clock moves on. showNeedClean and showInitialClean each set both
 * tints, and they work in either order.
 */
package com.normelia.cleaner.view

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.normelia.cleaner.databinding.LayoutRotateFanViewBinding
import com.normelia.cleaner.databinding.ViewBigCleanButtonBinding
import com.pithy.file.manager.hw.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RotateFanViewTest {
    @Test
    fun fanSpinsAndTurnsToItsNeedCleanColours() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val button = ViewBigCleanButtonBinding.inflate(activity.layoutInflater, parent, true)
        // The fan layout is the first child of fanView, so binding it there exposes rotateView and
        // strokeView.
        val fan = LayoutRotateFanViewBinding.bind(button.fanView.getChildAt(0))
        fun color(res: Int) = ContextCompat.getColor(activity, res)
        fun assertTints(fanColor: Int, strokeColor: Int) {
            assertEquals(color(fanColor), fan.rotateView.imageTintList!!.defaultColor)
            assertEquals(color(strokeColor), fan.strokeView.imageTintList!!.defaultColor)
        }

        assertTints(R.color.colorInitialCleanFan, R.color.colorInitialCleanStroke)
        // The angles are read before the clock advances 1000 ms. A changed rotation on each view
        // shows that both started spinning on inflation, with no explicit start call.
        val fanAngle = fan.rotateView.rotation
        val strokeAngle = fan.strokeView.rotation
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertNotEquals(fanAngle, fan.rotateView.rotation)
        assertNotEquals(strokeAngle, fan.strokeView.rotation)

        button.fanView.showNeedClean()
        assertTints(R.color.colorNeedCleanFan, R.color.colorNeedCleanStroke)
        button.fanView.showInitialClean()
        assertTints(R.color.colorInitialCleanFan, R.color.colorInitialCleanStroke)
    }
}
