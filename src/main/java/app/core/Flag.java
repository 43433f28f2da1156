package app.core;

public class Flag {
}
