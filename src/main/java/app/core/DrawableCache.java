package app.core;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.net.URI;
import java.net.URISyntaxException;

/** Keeps drawables under URIs, for drawables sent as JSON. */
public interface DrawableCache {
    Resources getResources();

    URI toUri(Drawable drawable) throws URISyntaxException;

    Drawable toDrawable(URI uri);

    void recycle(Drawable drawable);
}
