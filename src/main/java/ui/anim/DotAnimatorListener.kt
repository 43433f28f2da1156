/*
 * Chains the dots of a DotProgressBar by starting, on each animation update, the dot animator
 * whose index equals the current Int animated value.
 */
package ui.anim

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import com.tech.bazaar.warehouse_operations.base.anim.DotProgressBar

class DotAnimatorListener(private val progressBar: DotProgressBar) : AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // An animated value equal to dotCount starts no animator.
        if (valueAnimator.animatedValue != progressBar.dotCount) {
            progressBar.animators[valueAnimator.animatedValue as Int].start()
        }
    }
}
