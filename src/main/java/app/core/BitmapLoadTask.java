/*
 * Gets an image for a URI and hands it to the cache's display. It tries the cache first, then
 * either downloads the image over a URLConnection or asks the fetcher for it. Downloaded bytes go
 * into the cache before decoding, and the fetcher's release is called on every path that returns
 * normally.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URLConnection;

public class BitmapLoadTask extends BaseTask {
    public final BitmapCache cache;
    public final int sampleSize;
    public final URI source;

    public BitmapLoadTask(BitmapCache cache, URI source, int sampleSize) {
        this.cache = cache;
        this.source = source;
        this.sampleSize = sampleSize;
    }

    @Override
    public void run() {
        BitmapCache cache = this.cache;
        URI source = this.source;
        int sampleSize = this.sampleSize;
        // A contained entry still needs a non-null get; if get returns null, the method falls
        // through to loading.
        if (cache.contains(source)) {
            Bitmap bitmap = cache.get(source);
            if (bitmap != null) {
                cache.fetcher.release(source);
                cache.sink.display.show(source, bitmap, sampleSize);
                return;
            }
        }
        Bitmap decoded = null;
        // When the checker says to skip, only a debug line is written and nothing is shown.
        if (cache.checker.shouldSkip()) {
            AppLog.debugQuiet(BitmapCache.TAG, BitmapCache.messages[2] + source);
        } else if (cache.fetcher.connection.settings.policy.isEnabled()) {
            try {
                AppEnvironment.setTrafficTag();
                URLConnection connection = source.toURL().openConnection();
                // Both connect and read wait at most 15000 ms; a timeout lands in the
                // SocketTimeoutException catch, which must stay before the IOException catch
                // because it is a subclass.
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                connection.connect();
                byte[] bytes = DataUtil.readAll(new BufferedInputStream(connection.getInputStream()));
                cache.store(source, bytes);
                decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (MalformedURLException e) {
                AppLog.infoThrowableLogged(BitmapCache.TAG, BitmapCache.messages[0], e);
            } catch (SocketTimeoutException e2) {
                AppLog.infoLogged(BitmapCache.TAG, BitmapCache.messages[1] + source);
            } catch (IOException e3) {
                AppLog.warnThrowable(BitmapCache.TAG, BitmapCache.messages[3], e3);
            }
        } else {
            // With the policy disabled, the fetcher is asked for the URI and the result is read
            // back from the cache, which may still be null.
            cache.fetcher.request(source);
            decoded = cache.get(source);
        }
        cache.fetcher.release(source);
        // Failed or skipped loads leave decoded null, so nothing is displayed.
        if (decoded != null) {
            cache.sink.display.show(source, decoded, sampleSize);
        }
    }

}
