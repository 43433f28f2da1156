package app.core;

public class FrameException {
}
