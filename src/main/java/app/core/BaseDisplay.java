package app.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/** A drawable with the painter given to it; two combine into one layered drawable. */
public class BaseDisplay {
    public final Drawable drawable;
    public Painter painter;

    public BaseDisplay(Drawable drawable) {
        this.drawable = drawable;
    }

    public static BaseDisplay wrap(Object drawable) {
        return new BaseDisplay((Drawable) drawable);
    }

    public void setPainter(Painter painter) {
        this.painter = painter;
    }

    public Drawable combine(BaseDisplay top) {
        return new LayerDrawable(new Drawable[] {drawable, top.drawable});
    }
}
