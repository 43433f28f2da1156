/*
 * A drawable factory that produces a plain ColorDrawable of a fixed color. It needs no setup on
 * attach, and every instance reports the same static label.
 */
package app.core;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import app.ui.UiHelpers;

public class ColorFill extends InsetDrawableFactory {

    public int color;

    public ColorFill(BoundsHolder closure, int color) {
        super(closure);
        this.color = color;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public void attach(DrawableCache holder) {}

    @Override
    public Drawable createDrawable(InsetDrawableFactory closure) {
        // A new ColorDrawable is built on every call, so instances are not shared between callers.
        return new ColorDrawable(color);
    }

    public static final String label;

    static {
        // The label is built by XOR-ing each char with a key chosen by index mod 5 from five fixed
        // values, then interned through UiHelpers.
        char[] arr = "".toCharArray();
        int i = 0;
        do {
            char t;
            switch (i % 5) {
                case 0:
                    t = (char) 9;
                    break;
                case 1:
                    t = (char) 95;
                    break;
                case 2:
                    t = (char) 35;
                    break;
                case 3:
                    t = (char) 86;
                    break;
                default:
                    t = (char) 101;
                    break;
            }
            arr[i] = (char) (arr[i] ^ t);
            i++;
        } while (i < arr.length);
        label = UiHelpers.internChars(arr);
    }
}
