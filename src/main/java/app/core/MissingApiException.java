package app.core;

/** The platform lacks an API the SDK reaches by reflection. */
public class MissingApiException extends WrappedRuntimeException {
}
