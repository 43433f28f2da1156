package app.core;

public class FanOutItem {
}
