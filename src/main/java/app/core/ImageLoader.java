package app.core;

public class ImageLoader {
}
