/*
 * Runs the progress step classes against Lottie views that share a blank composition, using the
 * ids from Ids. Steps reach the views only through the finder, so every id they use is added in
 * init. The main looper advances in 100 ms slices so frames arrive as on a device. The tests check
 * the frame segment each view loops, that finishing plays to the end before onFinish, the delay
 * before the result container shows, and the loading step's delayed second loop.
 */
package ease.progress

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import ease.res.Ids
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProgressStepsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * A layer-free composition of 600 frames at 60 frames per second, long enough for every
     * segment the steps request. Only timing matters.
     */
    private val lottie = LottieCompositionFactory.fromJsonStringSync(
        """{"v":"5.7.0","fr":60,"ip":0,"op":600,"w":10,"h":10,"layers":[]}""", null
    ).value!!
    private val finder = object : AnimationStep.ViewFinder {
        override fun <T : View> findView(viewId: Int): T = activity.findViewById(viewId)
    }

    init {
        // A device with animations on, the window shown and frames drawn as the clock goes on
        // (Robolectric plays an endless loop twice)
        ShadowChoreographer.setPaused(true)
        // A duration scale of 1 makes animators actually run instead of jumping to their end.
        Settings.Global.putFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
        activity.window.decorView.viewRootImpl.dispatchAppVisibility(true)
        val root = FrameLayout(activity)
        activity.setContentView(root)
        listOf(
            Ids.loading_animation, Ids.loading_progress_animation, Ids.check_animation,
            Ids.success_animation, Ids.result_animation, Ids.callback_animation
        ).forEach { root.addView(LottieAnimationView(activity).apply { id = it; setComposition(lottie) }) }
        // The result container starts hidden so its later showing can be observed.
        root.addView(RelativeLayout(activity).apply { id = Ids.result_container; visibility = View.GONE })
        idle(100)
    }

    private fun view(id: Int) = activity.findViewById<LottieAnimationView>(id)
    // In steps of a tenth of a second, as frames come on a device
    private fun idle(millis: Long) = repeat((millis / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun eachStepLoopsItsOwnSegment() {
        val plays = listOf(
            Triple(CheckStep(activity, finder)::playAnimation, Ids.check_animation, 180..300),
            Triple(SuccessStep(activity, finder)::playAnimation, Ids.success_animation, 145..185),
            Triple(ResultStep(activity, finder)::playAnimation, Ids.result_animation, 140..183),
            Triple(CallbackStep(activity, { }, finder)::playAnimation, Ids.callback_animation, 30..150),
        )
        // All four steps start together. After a second each view must still be animating with its
        // min and max frames set to its own segment.
        plays.forEach { it.first() }
        idle(1000)
        plays.forEach { (_, id, segment) ->
            assertTrue(view(id).isAnimating)
            assertEquals(segment.first, view(id).minFrame.toInt())
            assertEquals(segment.last, view(id).maxFrame.toInt())
        }
    }

    @Test
    fun finishingPlaysTheEndSegmentOnceThenCallsOnFinish() {
        var finished = 0
        val step = CallbackStep(activity, { finished++ }, finder)
        step.playAnimation()
        // After 2.5 seconds, longer than the 30 to 150 segment lasts at 60 frames per second, the
        // loop is still running and onFinish has not run.
        idle(2500)
        assertTrue(view(Ids.callback_animation).isAnimating)
        assertEquals(0, finished)

        // finishAnimation carries the frame past the loop into 150 to 398 without calling
        // onFinish. After five more seconds, onFinish has run exactly once and the view has
        // stopped on frame 398.
        step.finishAnimation()
        idle(1000)
        assertTrue(view(Ids.callback_animation).frame in 150..398)
        assertEquals(0, finished)
        idle(5000)
        assertEquals(1, finished)
        assertFalse(view(Ids.callback_animation).isAnimating)
        assertEquals(398, view(Ids.callback_animation).frame)
    }

    @Test
    fun resultContainerShowsThreeSecondsAfterPlay() {
        val step = ResultStep(activity, finder)
        // Finishing at once does not bring the container forward: it is still hidden at 2900 ms
        // and shows at 3000 ms, counted from these calls.
        step.playAnimation()
        step.finishAnimation()
        val container = activity.findViewById<View>(Ids.result_container)
        idle(2900)
        assertEquals(View.GONE, container.visibility)
        idle(100)
        assertEquals(View.VISIBLE, container.visibility)
    }

    @Test
    fun loadingStepStartsItsFinishableLoopHalfASecondAfterTheFirst() {
        // loading_animation plays at once, while loading_progress_animation starts between 400 and
        // 1000 ms. finishAnimation then stops only the progress loop, on frame 251, within a
        // second, and leaves the first loop running.
        val step = LoadingStep(activity, finder)
        step.playAnimation()
        step.startValueAnimator()
        idle(400)
        assertTrue(view(Ids.loading_animation).isAnimating)
        assertFalse(view(Ids.loading_progress_animation).isAnimating)
        idle(600)
        assertTrue(view(Ids.loading_progress_animation).isAnimating)

        step.finishAnimation()
        idle(1000)
        assertFalse(view(Ids.loading_progress_animation).isAnimating)
        assertEquals(251, view(Ids.loading_progress_animation).frame)
        assertTrue(view(Ids.loading_animation).isAnimating)
    }
}
