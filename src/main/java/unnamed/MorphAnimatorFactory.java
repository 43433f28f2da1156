/*
 * Creates a fresh AnimatorSet on each invoke that morphs a CircularProgressButton between its
 * initial and final shape; kind 0 runs forward and kind 1 runs back. Each set plays a corner, a
 * width and a height animator together. It also attaches a morph listener built from two functions
 * that call the button's presenter: the morph start and end pair for kind 0, the revert pair for
 * kind 1. The button's initialState must be set before invoke, because both kinds take a width
 * from it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;
import br.com.simplepass.loadingbutton.customViews.MorphAnimations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * target must be a CircularProgressButton; kind 0 or 1 selects the direction.
 */
public final class MorphAnimatorFactory extends Lambda<Animator> implements Function0<Animator> {
    public final int kind;
    public final Object target;

    @Override // Function0
    public final Animator invoke() {
        int i = this.kind;
        if (i == 0) {
            AnimatorSet animatorSet = new AnimatorSet();
            // Slots are fixed: 0 for corners, 1 for width, 2 for height. playTogether starts all
            // three at once.
            Animator[] animators = new Animator[3];
            // Corners run from getInitialCorner to getFinalCorner on the button's drawable
            // background.
            animators[0] = MorphAnimations.cornerAnimator(((CircularProgressButton) this.target).getDrawableBackground(), ((CircularProgressButton) this.target).getInitialCorner(), ((CircularProgressButton) this.target).getFinalCorner());
            CircularProgressButton button = (CircularProgressButton) this.target;
            CircularProgressButton.InitialState initialState = button.initialState;
            // An unset initialState throws UninitializedPropertyAccessException after the corner
            // animator was already built.
            if (initialState == null) {
                Intrinsics.throwUninitializedPropertyAccessException("initialState");
                throw null;
            }
            // Width runs from the saved initial width to getFinalWidth.
            animators[1] = MorphAnimations.widthAnimator(button, initialState.initialWidth, button.getFinalWidth());
            CircularProgressButton heightButton = (CircularProgressButton) this.target;
            animators[2] = MorphAnimations.heightAnimator(heightButton, heightButton.getInitialHeight(), ((CircularProgressButton) this.target).getFinalHeight());
            animatorSet.playTogether(animators);
            CircularProgressButton circularProgressButton = (CircularProgressButton) this.target;
            // Each lambda reads presenter when the listener calls it, not when the set is built.
            Function0<Unit> morphStart = () -> { circularProgressButton.presenter.morphStart(); return Unit.INSTANCE; };
            Function0<Unit> morphEnd = () -> { circularProgressButton.presenter.morphEnd(); return Unit.INSTANCE; };
            Intrinsics.checkParameterIsNotNull(morphStart, "morphStartFn");
            Intrinsics.checkParameterIsNotNull(morphEnd, "morphEndFn");
            // The end function is passed first and the start function second; both call the same
            // presenter.
            animatorSet.addListener(MorphAnimations.morphListener(morphEnd, morphStart));
            return animatorSet;
        } else if (i == 1) {
            AnimatorSet animatorSet = new AnimatorSet();
            Animator[] animators = new Animator[3];
            // Kind 1 swaps every start and end value of kind 0, beginning with corners from final
            // to initial.
            animators[0] = MorphAnimations.cornerAnimator(((CircularProgressButton) this.target).getDrawableBackground(), ((CircularProgressButton) this.target).getFinalCorner(), ((CircularProgressButton) this.target).getInitialCorner());
            CircularProgressButton button = (CircularProgressButton) this.target;
            int finalWidth = button.getFinalWidth();
            CircularProgressButton.InitialState initialState = ((CircularProgressButton) this.target).initialState;
            if (initialState == null) {
                Intrinsics.throwUninitializedPropertyAccessException("initialState");
                throw null;
            }
            // Width returns from getFinalWidth, which is read before the initialState check, to
            // the saved initial width.
            animators[1] = MorphAnimations.widthAnimator(button, finalWidth, initialState.initialWidth);
            CircularProgressButton heightButton = (CircularProgressButton) this.target;
            // This mirrors kind 0, running from getFinalHeight() back to the value that
            // getInitialHeight() returns.
            animators[2] = MorphAnimations.heightAnimator(heightButton, heightButton.getFinalHeight(), ((CircularProgressButton) this.target).getInitialHeight());
            animatorSet.playTogether(animators);
            CircularProgressButton circularProgressButton = (CircularProgressButton) this.target;
            // These call morphRevertStart and morphRevertEnd instead of the forward pair.
            Function0<Unit> morphStart = () -> { circularProgressButton.presenter.morphRevertStart(); return Unit.INSTANCE; };
            Function0<Unit> morphEnd = () -> { circularProgressButton.presenter.morphRevertEnd(); return Unit.INSTANCE; };
            Intrinsics.checkParameterIsNotNull(morphStart, "morphStartFn");
            Intrinsics.checkParameterIsNotNull(morphEnd, "morphEndFn");
            animatorSet.addListener(MorphAnimations.morphListener(morphEnd, morphStart));
            return animatorSet;
        } else {
            // Any kind other than 0 or 1 throws NullPointerException.
            throw null;
        }
    }

    /**
     * super(0) sets the Kotlin Lambda arity to zero, matching Function0.
     */
    public MorphAnimatorFactory(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }
}
