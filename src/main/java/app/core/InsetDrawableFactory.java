/*
 * Models a Drawable as one of three kinds and can rebuild it with optional insets. wrap looks at a
 * drawable's runtime type and returns the matching subclass, each starting with its own new
 * BoundsHolder. Subclasses supply createDrawable, and wrapWithInsets passes its result on,
 * wrapping it in an InsetDrawable when the instance's BoundsHolder holds a Rect.
 */
package app.core;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;

import java.util.ArrayList;

import app.ui.UiHelpers;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public abstract class InsetDrawableFactory {
    public static final String[] strings;
    public static int counter = 0;
    public static int branchKey;

    /** The model of a drawable, by its kind. */
    public static InsetDrawableFactory wrap(Drawable drawable) {
        BoundsHolder bounds = new BoundsHolder(null);
        if (drawable instanceof StateListDrawable) {
            return new StateListWrapper(bounds, (StateListDrawable) drawable, new ArrayList<>());
        }
        if (drawable instanceof ColorDrawable) {
            return new ColorFill(bounds, ((ColorDrawable) drawable).getColor());
        }
        if (drawable instanceof BitmapDrawable) {
            return new DrawableItem(bounds, (BitmapDrawable) drawable);
        }
        // Any other type, including a null argument (instanceof is false for null), ends in this
        // exception.
        throw new MissingApiException();
    }
    /**
     * Must not be null whenever createDrawable returns a drawable, because its bounds field is
     * read directly.
     */
    public BoundsHolder insetSpec;

    /**
     * The argument goes to createDrawable unchanged, and a null result is returned as null without
     * reading insetSpec.
     */
    public final Drawable wrapWithInsets(InsetDrawableFactory drawablecache) {
        Drawable drawable = createDrawable(drawablecache);
        BoundsHolder boundsholder;
        if (drawable == null) {
            drawable = null;
        } else {
            boundsholder = insetSpec;
            if (boundsholder.bounds != null) {
                Rect rect = boundsholder.bounds;
                // The Rect's fields are used as inset amounts, not coordinates: a Rect of (4, 2,
                // 4, 2) pulls the content in by 4 on the left and right and by 2 on the top and
                // bottom.
                drawable = new InsetDrawable(drawable, rect.left, rect.top, rect.right, rect.bottom);
            }
        }
        return drawable;
    }

    public abstract void attach(DrawableCache drawablecache);

    public abstract Drawable createDrawable(InsetDrawableFactory drawablecache);

    public abstract String getLabel();

    public InsetDrawableFactory(BoundsHolder boundsholder) {
        insetSpec = boundsholder;
    }

    static {
        // Two entries filled once when the class loads.
        String as[] = new String[2];
        for (int l = 0; l < as.length; l++) {
            // each entry is stored XOR-masked with a repeating five-value key
            char chars[] = "".toCharArray();
            int k = 0;
            do {
                char c1;
                char c2 = chars[k];
                switch (k % 5) {
                    default:
                        c1 = 'K';
                        break;

                    case 0: // '\0'
                        c1 = '\033';
                        break;

                    case 1: // '\001'
                        c1 = 'u';
                        break;

                    case 3: // '\003'
                        c1 = '\006';
                        break;
                }
                chars[k] = (char) (c2 ^ c1);
                k++;
            } while (k < chars.length);
            as[l] = UiHelpers.internChars(chars);
        }
        strings = as;
    }
}
