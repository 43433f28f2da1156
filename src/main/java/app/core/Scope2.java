package app.core;

/** The scope a stack visitor runs in (none is given by the callers). */
public interface Scope2 {
}
