package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

/**
 * Builds the button's morph animator set. Kind 0 runs from the initial shape to the final one and
 * kind 1 runs the same three animators in reverse; other kinds throw NullPointerException.
 */
public final class MorphAnimatorFactory extends w.r.c.k implements w.r.b.a<Animator> {
    public final int kind;
    public final Object target;

    @Override // w.r.b.a
    public final Animator invoke() {
        int i = this.kind;
        if (i == 0) {
            AnimatorSet animatorSet = new AnimatorSet();
            Animator[] animators = new Animator[3];
            // The background drawable goes from the initial corner to the final corner; kind 1
            // swaps this pair.
            animators[0] = q.w.g.i(((CircularProgressButton) this.target).getDrawableBackground(), ((CircularProgressButton) this.target).getInitialCorner(), ((CircularProgressButton) this.target).getFinalCorner());
            CircularProgressButton button = (CircularProgressButton) this.target;
            CircularProgressButton.a initialState = button.v;
            // initialState must be recorded before the morph is built; otherwise this branch ends
            // by throwing.
            if (initialState == null) {
                w.r.c.j.j("initialState");
                throw null;
            }
            // Width runs from the recorded initial width to getFinalWidth(); kind 1 reverses this
            // range.
            animators[1] = q.w.g.p0(button, initialState.a_4, button.getFinalWidth());
            CircularProgressButton heightButton = (CircularProgressButton) this.target;
            animators[2] = q.w.g.G(heightButton, CircularProgressButton.a(heightButton), ((CircularProgressButton) this.target).getFinalHeight());
            // Corner, width and height animators start together rather than one after another.
            animatorSet.playTogether(animators);
            CircularProgressButton circularProgressButton = (CircularProgressButton) this.target;
            n.a.a.a.c.a morphStart = new n.a.a.a.c.a(circularProgressButton.B);
            n.a.a.a.c.b morphEnd = new n.a.a.a.c.b(circularProgressButton.B);
            w.r.c.j.f(morphStart, "morphStartFn");
            w.r.c.j.f(morphEnd, "morphEndFn");
            // The end function is passed first and the start function second; both wrap the same
            // B.
            animatorSet.addListener(new n.a.a.a.c.l(morphEnd, morphStart));
            return animatorSet;
        } else if (i == 1) {
            AnimatorSet animatorSet = new AnimatorSet();
            Animator[] animators = new Animator[3];
            animators[0] = q.w.g.i(((CircularProgressButton) this.target).getDrawableBackground(), ((CircularProgressButton) this.target).getFinalCorner(), ((CircularProgressButton) this.target).getInitialCorner());
            CircularProgressButton button = (CircularProgressButton) this.target;
            int finalWidth = button.getFinalWidth();
            CircularProgressButton.a initialState = ((CircularProgressButton) this.target).v;
            if (initialState == null) {
                w.r.c.j.j("initialState");
                throw null;
            }
            animators[1] = q.w.g.p0(button, finalWidth, initialState.a_4);
            CircularProgressButton heightButton = (CircularProgressButton) this.target;
            // This mirrors kind 0, running from getFinalHeight() back to the value that
            // CircularProgressButton.a returns.
            animators[2] = q.w.g.G(heightButton, heightButton.getFinalHeight(), CircularProgressButton.a((CircularProgressButton) this.target));
            animatorSet.playTogether(animators);
            CircularProgressButton circularProgressButton = (CircularProgressButton) this.target;
            n.a.a.a.c.c morphStart = new n.a.a.a.c.c(circularProgressButton.B);
            n.a.a.a.c.d morphEnd = new n.a.a.a.c.d(circularProgressButton.B);
            w.r.c.j.f(morphStart, "morphStartFn");
            w.r.c.j.f(morphEnd, "morphEndFn");
            animatorSet.addListener(new n.a.a.a.c.l(morphEnd, morphStart));
            return animatorSet;
        } else {
            throw null;
        }
    }

    public MorphAnimatorFactory(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }
}
