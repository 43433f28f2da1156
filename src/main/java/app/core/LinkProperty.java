package app.core;

public class LinkProperty {
}
