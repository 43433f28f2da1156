/*
 * Wraps an existing BitmapDrawable as an InsetDrawableFactory item. createDrawable returns the
 * stored drawable whatever its argument is. attach passes the drawable to the cache's recycle.
 * getLabel returns a fixed key that is built once when the class loads.
 */
package app.core;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.ui.UiHelpers;

public class DrawableItem extends InsetDrawableFactory {

    /**
     * Shared by every instance and assigned once in the static initializer.
     */
    public static final String key;
    public BitmapDrawable drawable;

    public DrawableItem(BoundsHolder boundsHolder, BitmapDrawable drawable) {
        super(boundsHolder);
        this.drawable = drawable;
    }

    @Override
    public String getLabel() {
        return key;
    }

    @Override
    public void attach(DrawableCache drawableCache) {
        drawableCache.recycle(drawable);
    }

    @Override
    public Drawable createDrawable(InsetDrawableFactory insetDrawableFactory) {
        return drawable;
    }

    // XOR-decodes the label
    static {
        char[] c = "".toCharArray();
        int len = c.length;
        int i=0;
        if (len <= 1 || len > i) {
            do {
                int i2 = i;
                while (true) {
                    char x = c[i];
                    int f = i2%5;
                    // The mask depends on the character's position mod 5, so the pattern repeats
                    // every five characters.
                    char theX = f!=0 ? f != 1 ? f != 2 ? f != 3 ? '8' : '3' : 'x' : '9' : '4';
                    c[i] = (char)(x^theX);
                    i2++;
                    if (len != 0) break;
                    i=len;
                }
                i = i2;
            } while (len > i);
        }
        key = UiHelpers.internChars(c);
    }
}
