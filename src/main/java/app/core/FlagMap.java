package app.core;

public class FlagMap {
}
