package app.core;

public class LevelEnum {
}
