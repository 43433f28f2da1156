package app.core;

public class TaskQueue {
}
