/*
 * Turns numbers into ints by looking up the number's string form in an optional JSON table, and
 * otherwise truncates it.
 */
package app.core;

import org.json.JSONObject;

/** Numbers to ints, through the given table where it names the number. */
public class NumberConverter implements Converter<Number, Integer> {
    public final JSONObject table;

    public NumberConverter(JSONObject table) {
        this.table = table;
    }

    @Override public Class<Number> getSourceClass() { return Number.class; }
    @Override public Class<Integer> getTargetClass() { return Integer.class; }

    @Override
    public Integer convert(Number number) {
        String key = String.valueOf(number);
        // The key depends on the boxed type: Integer 5 looks up "5", but Double 5.0 looks up
        // "5.0". On a miss, 5.7 becomes 5. A null table skips the lookup.
        return table != null && table.has(key) ? table.optInt(key) : number.intValue();
    }

    @Override
    public Number convertBack(Integer value) {
        // The int is returned unchanged, without mapping back through the table.
        return value;
    }
}
