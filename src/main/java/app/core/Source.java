package app.core;

/** Something a provider hands out lazily (see LazyProvider). */
public interface Source {
}
