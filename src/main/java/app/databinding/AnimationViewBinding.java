package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationViewBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LottieAnimationView animationView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The animation view is the only child this binding exposes as a field.
     */
    public AnimationViewBinding(Object obj, View view, int i, LottieAnimationView animationView) {
        super(obj, view, i);
        this.animationView = animationView;
    }
}
