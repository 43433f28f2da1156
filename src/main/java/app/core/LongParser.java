package app.core;

/** Stored text to a long. */
public class LongParser implements ValueParser<Long> {
    @Override
    public Long parse(String text) {
        return Long.parseLong(text);
    }
}
