package app.core;

public class ProcessStore {
}
