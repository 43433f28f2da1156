package app.core;

public class ImageSnapshot {
}
