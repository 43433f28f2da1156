package app.core;

public class TimestampHolder {
}
