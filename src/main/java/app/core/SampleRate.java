/*
 * An enum with a single constant, the one SamplingGate starts its active mode in.
 */
package app.core;

public enum SampleRate {
    SAMPLED
}
