package app.core;

public interface TextBinding {
}
