package app.core;

public class RequestPayload {
}
