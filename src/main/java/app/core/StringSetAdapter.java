package app.core;

public class StringSetAdapter {
}
