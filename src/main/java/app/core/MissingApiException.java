package app.core;

public class MissingApiException {
}
