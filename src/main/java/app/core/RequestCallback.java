package app.core;

import java.net.HttpURLConnection;

public interface RequestCallback<T> {
    void writeBody(T request, HttpURLConnection connection);

    void onConnect(HttpURLConnection connection);

    void onEnd();

    void onStart();
}
