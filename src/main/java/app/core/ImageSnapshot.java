package app.core;

import android.graphics.Rect;

import java.io.ByteArrayOutputStream;

/** A scaled, encoded image: its bytes, the part of the screen it shows and its scale. */
public class ImageSnapshot {
    public final BitmapScaler scaler;
    public ByteArrayOutputStream stream;
    public Rect bounds;
    public double scale;
    public boolean flag;

    public ImageSnapshot(BitmapScaler scaler) {
        this.scaler = scaler;
    }
}
