package app.core;

public class SendTask {
}
