package app.core;

public class EnableFlag {
}
