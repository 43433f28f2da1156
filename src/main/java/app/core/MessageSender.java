package app.core;

public class MessageSender {
}
