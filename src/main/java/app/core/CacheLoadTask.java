/*
 * Loads the cached JSON record from the storage provider's store into the owning RequestState. It
 * fills data, timestamp, properties, store size and snapshot. StrictMode disk writes are allowed
 * while it runs, and the previous policy is restored afterward. The store is reset after reading
 * and is flushed whether or not parsing succeeds.
 */
package app.core;

import android.os.StrictMode;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CacheLoadTask extends BaseTask {
    public final RequestState owner;

    @Override
    public void run() {
        RequestState.onLoadStart(owner);
        // allowThreadDiskWrites returns the prior policy, which the outer finally restores even if
        // open or flush throws.
        StrictMode.ThreadPolicy allowDiskReads = StrictMode.allowThreadDiskWrites();
        try {
            JsonStoreProvider editor = (JsonStoreProvider) owner.storage.provider.get();
            JsonStore cache = editor.open();
            try {
                JSONObject service = cache.getJson();
                // The size is read before reset, so storeSize reflects the contents that were
                // actually parsed.
                int size = cache.size();
                cache.reset();
                // A null record leaves every owner field as it was.
                if (service != null) {
                    owner.data = BaseRequest2.parseData(service);
                    // A missing timestamp throws JSONException after data has already been
                    // assigned, so the remaining fields keep their old values and the error is
                    // only logged.
                    owner.timestamp = service.getLong(BaseRequest2.keys[13]);
                    JSONObject task = service.optJSONObject(BaseRequest2.keys[9]);
                    // A missing properties object becomes an empty map, and the owner always
                    // receives an unmodifiable copy.
                    Map nextDeadline = task != null ? JsonUtil.toMap(task) : new HashMap();
                    owner.properties = Collections.unmodifiableMap(new HashMap<>(nextDeadline));
                    owner.storeSize = size;
                    owner.snapshot = BaseRequest2.parseSnapshot(service);
                    // The saved snapshot starts as the very same object as the loaded one.
                    owner.savedSnapshot = owner.snapshot;
                }
            } catch (JSONException e) {
                AppLog.errorThrowable(ConfigClient.tag, RequestState.strings[8], e);
            } finally {
                cache.flush();
            }
        } finally {
            StrictMode.setThreadPolicy(allowDiskReads);
        }
    }

    public CacheLoadTask(RequestState requestState) {
        this.owner = requestState;
    }
}
