package app.core;

public class Section {
}
