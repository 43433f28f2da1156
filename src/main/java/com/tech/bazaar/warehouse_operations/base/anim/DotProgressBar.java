/*
 * Draws a row of dots that pulse one after another, for use as a loading indicator. The
 * constructor builds everything once from the default field values. It places a horizontal
 * LinearLayout of dots, centred, inside this frame. For each dot it makes a ValueAnimator that
 * scales from minScale to maxScale and back. It also makes a master progressAnimator that counts
 * from 0 to dotCount over one full cycle and repeats forever, reporting each update to a
 * DotAnimatorListener bound to this view. Nothing runs until setVisibility(VISIBLE) starts the
 * master animator; any other visibility cancels it.
 */
package com.tech.bazaar.warehouse_operations.base.anim;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tech.bazaar.warehouse_operations.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import ui.anim.DotAnimatorListener;
import ui.anim.ScaleAnimatorListener;

/**
 * Row of dots that grow and shrink one after another while the view is visible.
 */
public final class DotProgressBar extends FrameLayout {
    /**
     * One scale animator per dot, in the same order as the dots in dotLayout; it is cleared before
     * it is filled, so it holds only the current set.
     */
    public final List<Animator> animators;
    public LinearLayout dotLayout;
    public ValueAnimator progressAnimator;
    /**
     * Scale range each dot moves through; dots rest at minScale when they are not animating.
     */
    public float maxScale;
    public float minScale;
    /**
     * Length in milliseconds of one full pass over all dots; each dot's grow phase gets duration /
     * dotCount, so 1000 / 3 gives 333 ms with integer division.
     */
    public long duration;
    /**
     * Margin and radius are in pixels, worked out from dp in the constructor.
     */
    public int dotMargin;
    public int dotRadius;
    public int dotCount;
    public int dotDrawableRes;

    @Override
    public void setVisibility(int visibility) {
        // The master animator is started or cancelled before the view's own visibility changes, so
        // a hidden bar stops animating.
        if (visibility == VISIBLE) {
            if (progressAnimator != null) progressAnimator.start();
        } else {
            if (progressAnimator != null) progressAnimator.cancel();
        }
        super.setVisibility(visibility);
    }

    public DotProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and converted with the screen density.
        dotMargin = (int) ((float) getContext().getResources().getDisplayMetrics().densityDpi / 160 * 2.0F);
        dotRadius = (int) ((float) getContext().getResources().getDisplayMetrics().densityDpi / 160 * 4.0F);
        dotCount = 3;
        animators = new ArrayList<>();
        duration = 1000L;
        minScale = 0.5F;
        maxScale = 1.0F;
        dotDrawableRes = R.drawable.ic_dot;
        // Clipping is turned off here and on the inner layout, so a dot scaled past its own bounds
        // is still drawn whole.
        this.setClipChildren(false);
        this.setClipToPadding(false);
        this.dotLayout = new LinearLayout(this.getContext());
        // -2 is WRAP_CONTENT, so the inner layout shrinks to fit the dots and is centred by
        // gravity.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        LinearLayout layout = this.dotLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dotProgressBar");
            throw null;
        }
        layout.setLayoutParams((LayoutParams) layoutParams);
        layout = this.dotLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dotProgressBar");
            throw null;
        }
        layout.setClipChildren(false);
        layout = this.dotLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dotProgressBar");
            throw null;
        }
        layout.setClipToPadding(false);
        layout = this.dotLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dotProgressBar");
            throw null;
        }
        this.addView((View) layout);
        this.animators.clear();
        int count = this.dotCount;

        ValueAnimator animator;
        int value;
        for (int i = 0; i < count; ++i) {
            View dot = new View(this.getContext());
            // Each dot is a square whose side is twice the radius, with the same margin on all
            // four sides.
            FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(this.dotRadius * 2, this.dotRadius * 2);
            LayoutParams params = dotParams;
            value = this.dotMargin;
            int top = this.dotMargin;
            int right = this.dotMargin;
            int bottom = this.dotMargin;
            params.setMargins(value, top, right, bottom);
            dot.setLayoutParams((ViewGroup.LayoutParams) dotParams);
            // Dots start at the small end of the range so they match the resting state between
            // pulses.
            dot.setScaleX(this.minScale);
            dot.setScaleY(this.minScale);
            dot.setBackgroundResource(this.dotDrawableRes);
            if (dotLayout != null) {
                dotLayout.addView(dot);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dotProgressBar");
                throw null;
            }

            animator = ValueAnimator.ofFloat(minScale, maxScale);
            animator.addUpdateListener(new ScaleAnimatorListener(dot));
            value = dotCount;
            Intrinsics.checkNotNullExpressionValue(animator, "animator");
            // With the defaults this is 1000 / 3 = 333 ms for each phase.
            animator.setDuration(this.duration / value);
            // One repeat in REVERSE mode plays forward and then backward, so a dot grows and then
            // shrinks once, taking 2 * 333 = 666 ms in total.
            animator.setRepeatCount(1);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setInterpolator(new LinearInterpolator());
            List<Animator> animators = this.animators;
            animators.add(animator);
        }
        // Any earlier master animator is cancelled so it stops sending updates before it is
        // replaced.
        ValueAnimator previous = this.progressAnimator;
        if (previous != null) {
            previous.cancel();
        }
        value = this.dotCount;
        // The animated int goes from 0 to dotCount, for example 0 to 3, over one cycle; the
        // listener receives these values.
        animator = ValueAnimator.ofInt(0, value);
        this.progressAnimator = animator;
        if (animator != null) {
            animator.addUpdateListener(new DotAnimatorListener(this));
        }
        animator = this.progressAnimator;
        if (animator != null) {
            animator.setRepeatMode(ValueAnimator.RESTART);
        }
        animator = this.progressAnimator;
        if (animator != null) {
            // -1 is ValueAnimator.INFINITE, so the cycle repeats until setVisibility cancels it.
            animator.setRepeatCount(-1);
        }
        animator = this.progressAnimator;
        if (animator != null) {
            animator.setDuration(this.duration);
        }
        animator = this.progressAnimator;
        if (animator != null) {
            animator.setInterpolator(new LinearInterpolator());
        }
    }
}
