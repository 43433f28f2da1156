package app.core;

public class RestoreTask {
}
