package app.core;

public class FlagValue {
}
