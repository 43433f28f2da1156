package app.core;

public class FilterOwner {
}
