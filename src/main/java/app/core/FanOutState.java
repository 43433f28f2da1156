package app.core;

public class FanOutState {
}
