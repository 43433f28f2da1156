package app.core;

public class CounterHolder {
}
