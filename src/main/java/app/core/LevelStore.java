package app.core;

/** The level the SDK's properties configured. */
public class LevelStore {
    public static LevelEnum level = LevelEnum.DEFAULT;
}
