package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The receivers a fan-out hands its data to. */
public class FanOutSource {
    public final List<FanOutItem> items = new CopyOnWriteArrayList<>();
}
