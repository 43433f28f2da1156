/*
 * Scales a view uniformly by copying each animated value to scaleX and scaleY; the animator must
 * emit Float values.
 */
package ui.anim

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.view.View

class ScaleAnimatorListener(private val view: View) : AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        view.scaleX = valueAnimator.animatedValue as Float
        view.scaleY = valueAnimator.animatedValue as Float
    }
}
