/*
 * Part of the stand-in for loading-button-android (not served by Maven Central): the animators and
 * the listener that the button's morph (unnamed/MorphAnimatorFactory, the library's own code in the
 * app) is built from.
 */
package br.com.simplepass.loadingbutton.customViews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MorphAnimations {

    private MorphAnimations() {
    }

    public static Animator cornerAnimator(GradientDrawable drawable, float from, float to) {
        return ObjectAnimator.ofFloat(drawable, "cornerRadius", from, to);
    }

    public static Animator widthAnimator(View view, int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(a -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = (Integer) a.getAnimatedValue();
            view.setLayoutParams(params);
        });
        return animator;
    }

    public static Animator heightAnimator(View view, int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(a -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (Integer) a.getAnimatedValue();
            view.setLayoutParams(params);
        });
        return animator;
    }

    /** Runs {@code startFn} when the morph starts and {@code endFn} when it ends. */
    public static Animator.AnimatorListener morphListener(Function0<Unit> endFn, Function0<Unit> startFn) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                startFn.invoke();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                endFn.invoke();
            }
        };
    }
}
