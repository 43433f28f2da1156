package app.core;

public class TaggedRecord {
}
