package app.core;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;

public class BitmapScaler {
    public ScaleHelper scaleHelper = new ScaleHelper();

    public BitmapScaler() {
    }

    public final Bitmap scaleBitmap(Bitmap bitmap, double d) {
        double height = (double) bitmap.getHeight();
        Double.isNaN(height);
        double width = (double) bitmap.getWidth();
        Double.isNaN(width);
        return Bitmap.createScaledBitmap(bitmap, (int) ((width * d) + 0.5d), (int) ((height * d) + 0.5d), true);
    }

    public final ImageSnapshot encodeJpeg(Bitmap bitmap, double d, Rect rect, boolean z, int i) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, i, byteArrayOutputStream);
        ImageSnapshot imageSnapshot = new ImageSnapshot(this);
        imageSnapshot.stream = byteArrayOutputStream;
        imageSnapshot.bounds = rect;
        imageSnapshot.scale = d;
        imageSnapshot.flag = z;
        return imageSnapshot;
    }

    public final double computeScaleFactor(Bitmap bitmap) {
        double max = (double) Math.max(bitmap.getWidth(), bitmap.getHeight());
        Double.isNaN(max);
        return 700.0d / max;
    }
}
