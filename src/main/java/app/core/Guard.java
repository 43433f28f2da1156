package app.core;

public class Guard {
}
