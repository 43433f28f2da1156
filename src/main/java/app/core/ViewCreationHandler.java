package app.core;

public class ViewCreationHandler {
}
