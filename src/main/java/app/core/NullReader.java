/*
 * MatchOptions whose getDefault returns null for every key, so no default is ever found.
 */
package app.core;

public class NullReader implements MatchOptions {
    @Override
    public Object getDefault(String key) {
        return null;
    }
}
