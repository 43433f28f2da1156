package app.core;

public class TypedParams {
}
