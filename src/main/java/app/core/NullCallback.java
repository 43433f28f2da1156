package app.core;

public class NullCallback implements ResultListener {
    @Override
    public void onSuccess(ActivityObserver activityObserver) {
        throw null;
    }

    @Override
    public void onError(ViewBinder2 listener) {
    }
}
