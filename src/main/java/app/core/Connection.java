package app.core;

public class Connection {
}
