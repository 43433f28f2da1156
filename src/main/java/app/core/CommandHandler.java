package app.core;

public class CommandHandler {
}
