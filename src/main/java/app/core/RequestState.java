package app.core;

public class RequestState {
}
