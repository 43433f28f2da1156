package app.core;

public class SampleRate {
}
