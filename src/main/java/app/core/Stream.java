package app.core;

public class Stream {
}
