/*
 * Equality checks for numbers and values: integral boxed types compare as longs, any other pair as
 * doubles, and deepEquals defers to FileUtils.
 */
package app.core;

/** Compares values of rules and records. */
public class ValueComparator {
    public static boolean numbersEqual(Number a, Number b) {
        if (isIntegral(a) && isIntegral(b)) {
            return a.longValue() == b.longValue();
        }
        // Integer 3 and Double 3.0 reach this line and compare equal; Double.compare also treats
        // NaN as equal to NaN and 0.0 as unequal to -0.0.
        return Double.compare(a.doubleValue(), b.doubleValue()) == 0;
    }

    public static boolean deepEquals(Object a, Object b) {
        return FileUtils.equalsNumeric(a, b);
    }

    static boolean isIntegral(Number n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }
}
