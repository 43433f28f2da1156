package app.core;

public class Router {
}
