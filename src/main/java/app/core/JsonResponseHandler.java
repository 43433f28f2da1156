package app.core;

public class JsonResponseHandler {
}
