package app.core;

/** Where a rule looks a named value up. */
public interface Lookup {
}
