package app.core;

public class Endpoint {
}
