package app.core;

public class ReflectiveProperty {
}
