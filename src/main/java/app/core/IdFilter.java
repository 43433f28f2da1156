package app.core;

public class IdFilter {
}
