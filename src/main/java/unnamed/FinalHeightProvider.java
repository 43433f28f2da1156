/*
 * Supplies a CircularProgressButton height on demand, with kind choosing the formula. Kinds 0 and
 * 2 return the current height. Kind 1 returns the final height minus a padding-based amount.
 */
package unnamed;

import android.graphics.Rect;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinalHeightProvider extends Lambda<Integer> implements Function0<Integer> {
    public final int kind;
    public final Object target;

    @Override // Function0
    public final Integer invoke() {
        int i = this.kind;
        if (i == 0) {
            return Integer.valueOf(((CircularProgressButton) this.target).getHeight());
        }
        if (i == 1) {
            Rect rect = new Rect();
            ((CircularProgressButton) this.target).getDrawableBackground().getPadding(rect);
            // This is twice the gap between top and left padding. For example, top 10 and left 4
            // gives 12, so a final height of 100 yields 88.
            int abs = Math.abs(rect.top - rect.left) * 2;
            return Integer.valueOf(((CircularProgressButton) this.target).getFinalHeight() - abs);
        } else if (i == 2) {
            return Integer.valueOf(((CircularProgressButton) this.target).getHeight());
        } else {
            // Any kind other than 0, 1 or 2 throws NullPointerException.
            throw null;
        }
    }

    public FinalHeightProvider(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }
}
