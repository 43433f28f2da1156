package app.core;

public class CommitTask {
}
