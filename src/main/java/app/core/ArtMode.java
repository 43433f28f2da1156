package app.core;

public class ArtMode {
}
