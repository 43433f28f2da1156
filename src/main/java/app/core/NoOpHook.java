package app.core;

/** A Callback that does nothing around the task. */
public class NoOpHook implements Callback {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
