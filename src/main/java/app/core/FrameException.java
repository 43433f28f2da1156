package app.core;

/** A WebSocket frame that breaks the framing rules. */
public class FrameException extends RuntimeException {
    public FrameException(String message) {
        super(message);
    }
}
