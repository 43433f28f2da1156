package app.core;

public class DefaultSubclass extends WrappedRuntimeException {
    public DefaultSubclass() {
    }
}
