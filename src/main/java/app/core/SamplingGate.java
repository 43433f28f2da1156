package app.core;

/** Whether tracing samples or records every call. */
public class SamplingGate {
    public static volatile SampleRate activeMode = SampleRate.SAMPLED;
}
