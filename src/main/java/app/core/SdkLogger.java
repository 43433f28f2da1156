package app.core;

public class SdkLogger {
}
