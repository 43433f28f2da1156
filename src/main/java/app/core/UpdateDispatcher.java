package app.core;

import java.util.ArrayList;
import java.util.List;

/** Keeps the chains handed back while the settings were not ready, with their modes, until they are taken. */
public class UpdateDispatcher {
    public final List<Chain> chains = new ArrayList<>();
    public final List<UpdateMode> modes = new ArrayList<>();

    public synchronized void dispatch(String tag, Chain chain, UpdateMode mode) {
        AppLog.debug(tag, String.valueOf(chains.size()));
        chains.add(chain);
        modes.add(mode);
    }
}
