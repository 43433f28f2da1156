package app.core;

/** Handles commands for a client; the config it sends names that client. */
public class CommandHandler {
    public final NamedTask client;

    public CommandHandler(NamedTask client) {
        this.client = client;
    }
}
