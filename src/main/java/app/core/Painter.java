package app.core;

/** Paints a wrapped drawable (see BaseDisplay). */
public interface Painter {
}
