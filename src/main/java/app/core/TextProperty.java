package app.core;

public class TextProperty {
}
