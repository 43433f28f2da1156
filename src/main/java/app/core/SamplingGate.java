package app.core;

public class SamplingGate {
}
