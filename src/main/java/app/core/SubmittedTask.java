package app.core;

public class SubmittedTask {
}
