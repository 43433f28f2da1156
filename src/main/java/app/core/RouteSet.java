package app.core;

public class RouteSet {
}
