/*
 * Abstract self-typed request over a Stream whose request() wraps this instance in a
 * RequestPayload.
 */
package app.core;

public abstract class BaseRequest<T extends BaseRequest<T>> extends Chain {
    public long startedAt;
    public long finishedAt;

    public BaseRequest(Stream stream) {
        super(stream);
    }

    @Override
    public BaseRequest2 request() {
        return new RequestPayload(this);
    }
}
