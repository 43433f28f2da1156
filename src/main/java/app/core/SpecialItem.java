package app.core;

public class SpecialItem {
}
