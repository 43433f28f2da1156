package app.core;

/** Takes each page config the server sends, with the request it answers; the callback hears when it is done. */
public interface PageHandler {
    void handle(PageConfig config, String requestId, String header, ResponseCallback callback) throws ConfigException;
}
