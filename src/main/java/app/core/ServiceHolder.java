package app.core;

public class ServiceHolder {
}
