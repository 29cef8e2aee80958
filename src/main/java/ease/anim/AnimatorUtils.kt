/*
 * Loops a Lottie segment until the caller's check reports done, then plays the closing segment
 * once and calls back. With start 0, loopEnd 60 and end 90, frames 0 to 60 repeat. The first
 * repeat or cancel that finds isFinished true switches to frames 60 to 90, then onEnd runs.
 */
package ease.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

object AnimatorUtils {
    /**
     * Sets the view to loop frames start..loopEnd once it plays. When a repeat or a cancel finds
     * isFinished() true, frames loopEnd..end play once and onEnd runs after them.
     */
    @JvmStatic
    @JvmOverloads
    fun playSegmentLoop(
        view: LottieAnimationView,
        start: Int,
        loopEnd: Int,
        end: Int,
        isFinished: () -> Boolean,
        onEnd: () -> Unit = {},
    ) {
        view.setMinAndMaxFrame(start, loopEnd)
        view.repeatCount = LottieDrawable.INFINITE
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            // This flag is set once, so later repeats or cancels don't restart the closing
            // segment.
            private var ending = false

            override fun onAnimationRepeat(animation: Animator) = playEnd()

            override fun onAnimationCancel(animation: Animator) = playEnd()

            override fun onAnimationEnd(animation: Animator) {
                // The check ignores an end reported while frames are still playing. Removing the
                // listener keeps later plays of the view from calling onEnd again.
                if (ending && !view.isAnimating) {
                    view.removeAnimatorListener(this)
                    onEnd()
                }
            }

            private fun playEnd() {
                if (ending || !isFinished()) return
                ending = true
                // Posted: a cancel is still running its own steps when it reports
                view.post {
                    view.repeatCount = 0
                    view.setMinAndMaxFrame(loopEnd, end)
                    view.playAnimation()
                }
            }
        })
    }
}
