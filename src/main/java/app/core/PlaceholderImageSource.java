/*
 * A drawable cache that records every requested URI and returns one shared 1x1 alpha-only
 * placeholder drawable, built once in the constructor on the loader's resources. Converting a
 * drawable back to a URI and recycling are not supported and throw.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class PlaceholderImageSource implements DrawableCache {
	public final ImageLoader context;
	public List<URI> requestedUris;
	public Bitmap placeholderBitmap;
	public BitmapDrawable placeholderDrawable;

	public PlaceholderImageSource(ImageLoader context, DefaultKeySet keySet) {
		this.context = context;
		requestedUris = new ArrayList<>();
		placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
		placeholderDrawable = new BitmapDrawable(context.getResources(), placeholderBitmap);
	}

	@Override
	public Resources getResources() {
		return context.getResources();
	}

	@Override
	public URI toUri(Drawable drawable) {
		throw new UnsupportedOperationException();
	}

	@Override
	public synchronized Drawable toDrawable(URI uri) {
		requestedUris.add(uri);
		return placeholderDrawable;
	}

	@Override
	public void recycle(Drawable drawable) {
		throw new UnsupportedOperationException();
	}
}
