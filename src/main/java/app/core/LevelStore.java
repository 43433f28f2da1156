package app.core;

public class LevelStore {
}
