/*
 * Records which collector handles item clicks for each adapter view. It stores the pair in the
 * hook manager's tracker map.
 */
package app.core;

import android.widget.AdapterView;

/** Hooks item clicks of adapter views (see AdapterClickHandler). */
public class AdapterHookInstaller {
    public static final String logTag = AdapterHookInstaller.class.getSimpleName();
    public final ViewTracker3 hookManager;
    public final ActivityTaskRunner registry;

    public AdapterHookInstaller(ViewTracker3 hookManager, ActivityTaskRunner registry) {
        this.hookManager = hookManager;
        this.registry = registry;
    }

    /**
     * Holds hookManager's lock while putting, so the put cannot interleave with other code that
     * locks the same manager.
     */
    public void addListener(AdapterView view, AdapterChildCollector collector) {
        synchronized (hookManager) {
            hookManager.trackers.put(view, collector);
        }
    }
}
