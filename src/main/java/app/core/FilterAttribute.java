package app.core;

public class FilterAttribute {
}
