package app.core;

import android.view.View;

public interface ViewBinder {
    void onUnbind(KeyHolder keyHolder);

    void onViewBound(KeyHolder keyHolder, View view);
}
