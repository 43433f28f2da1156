package app.core;

public class Origin {
}
