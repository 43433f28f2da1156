package app.core;

public class NullReader implements MatchOptions {
    @Override
    public Object read(String key) {
        return null;
    }
}
