package app.core;

public class BaseDisplay {
}
