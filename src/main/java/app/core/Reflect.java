package app.core;

public class Reflect {
}
