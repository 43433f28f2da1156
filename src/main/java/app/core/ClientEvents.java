package app.core;

public class ClientEvents {
}
