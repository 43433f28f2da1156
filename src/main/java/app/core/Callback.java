package app.core;

import java.io.IOException;

/** Told before and after a guarded task runs (a lock on the storage, say). */
public interface Callback {
    void onStart() throws IOException;

    void onStop() throws IOException;
}
