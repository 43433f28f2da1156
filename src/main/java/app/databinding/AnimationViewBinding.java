/*
 * Binding base for the completed-animation layout. It exposes only its Lottie animation view and a
 * static inflate helper.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.tech.bazaar.warehouse_operations.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationViewBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Set once by the constructor from the view that the subclass resolves.
     */
    public final LottieAnimationView animationView;

    static {
        DEFAULT_VALUE = 0;
    }

    public AnimationViewBinding(Object obj, View view, int i, LottieAnimationView animationView) {
        super(obj, view, i);
        this.animationView = animationView;
    }

    /**
     * Inflates fragment_completed_animation without a parent and without attaching to one.
     */
    public static AnimationViewBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component, so no custom component is supplied to the binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_completed_animation, null, false, DataBindingUtil.getDefaultComponent());
    }
}
