/*
 * Shows a one-time completion animation that fills the screen, with the bottom group and toolbar
 * hidden and a white status bar. The animation starts as soon as the view is inflated, and the
 * fragment listens to it itself. Only the end event does anything: after a one-second pause it
 * steps back three destinations in the navigation stack.
 */
package com.tech.bazaar.warehouse_operations.common.view

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.completed.ui.BaseCompletedAnimationFragment
import app.databinding.AnimationViewBinding
import app.ui.home.hideView
import com.tech.bazaar.warehouse_operations.widget.BazaarToolbar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CompletedAnimationFragment : BaseCompletedAnimationFragment(), Animator.AnimatorListener {

    private lateinit var binding: AnimationViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AnimationViewBinding.inflate(inflater)
        binding.animationView.playAnimation()
        // Registering the fragment as listener routes the animation's end event to onAnimationEnd,
        // which triggers the navigation back.
        binding.animationView.addAnimatorListener(this@CompletedAnimationFragment)
        return binding.root
    }

    override fun setupHeader(contBottom: Group, bottomButton: TextView) {
        // Hides the whole bottom container, so bottomButton is left unchanged.
        hideView(contBottom)
    }
    override fun setupToolbar(toolbar: BazaarToolbar){
        hideView(toolbar)
    }

    override fun getStatusBarColor(): Int {
        // Uses the base class's whiteColor, matching the screen with no toolbar.
        return whiteColor
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onCleanup() {
    }

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // Waits 1000 ms after the animation finishes so the final frame stays visible before
        // navigation. The three navigateUp() calls run in order inside this coroutine.
        scope.launch {
            delay(1000L)
            // Each call leaves one destination, so three in a row step back past this screen and
            // the two under it.
            navController.navigateUp()
            navController.navigateUp()
            navController.navigateUp()
        }
    }

    /**
     * A cancelled animation never reaches onAnimationEnd's navigation, so the screen stays put.
     */
    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
