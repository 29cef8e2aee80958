/*
 * Draws a spinning fan inside a spinning stroke ring and tints both to show cleaning state.
 * Construction inflates the layout, applies the initial colour pair and starts two endless
 * rotations. Callers then switch between the "need clean" and "initial" colour pairs with the two
 * public methods, which change only the tints and leave the rotations running.
 */
package com.normelia.cleaner.view.rotatefun

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.normelia.cleaner.databinding.LayoutRotateFanViewBinding
import com.pithy.file.manager.hw.R

class RotateFanView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Lazy, but first touched in init, so inflation happens during construction and the layout is
     * attached to this view because attachToParent is true.
     */
    private val binding by lazy { LayoutRotateFanViewBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Both animators share this period, so fan and ring each turn once every 5000 ms at the same
     * speed; changing it changes both.
     */
    private val rotateDuration = 5000L

    @ColorRes
    private var initialFanColorRes = R.color.colorInitialCleanFan

    @ColorRes
    private var needCleanFanColorRes = R.color.colorNeedCleanFan

    @ColorRes
    private var initialStrokeColorRes = R.color.colorInitialCleanStroke

    @ColorRes
    private var needCleanStrokeColorRes = R.color.colorNeedCleanStroke

    init {
        binding.rotateView.imageTintList = resolveColor(initialFanColorRes)
        binding.strokeView.imageTintList = resolveColor(initialStrokeColorRes)

        // Fan and stroke spin endlessly in opposite directions
        startStrokeRotation()
        startFanRotation()
    }

    /**
     * Returns a nullable ColorStateList that goes straight into imageTintList.
     */
    private fun resolveColor(@ColorRes resId: Int) = ContextCompat.getColorStateList(context, resId)

    private fun applyTints(fanTints: ColorStateList?, strokeTints: ColorStateList?) {
        binding.rotateView.imageTintList = fanTints
        binding.strokeView.imageTintList = strokeTints
    }

    private fun startFanRotation() {
        // Runs counter-clockwise; ending at 0 and restarting at 359 is a one-degree step, while
        // 360 to 0 would repeat the same angle.
        ObjectAnimator.ofFloat(binding.rotateView, "rotation", 359f, 0f).apply {
            repeatCount = ObjectAnimator.INFINITE
            // RESTART rather than REVERSE keeps the direction constant instead of swinging back
            // and forth.
            repeatMode = ObjectAnimator.RESTART
            duration = rotateDuration
            // A constant angular speed means the fan does not slow down at each restart.
            interpolator = LinearInterpolator()
            start()
        }
    }

    private fun startStrokeRotation() {
        // Runs clockwise, the mirror of the fan's 359-to-0 range.
        ObjectAnimator.ofFloat(binding.strokeView, "rotation", 0f, 359f).apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            duration = rotateDuration
            interpolator = LinearInterpolator()
            start()
        }
    }

    fun showNeedClean() {
        applyTints(resolveColor(needCleanFanColorRes), resolveColor(needCleanStrokeColorRes))
    }

    fun showInitialClean() {
        applyTints(resolveColor(initialFanColorRes), resolveColor(initialStrokeColorRes))
    }
}
