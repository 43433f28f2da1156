/*
 * Lists the comparison and logic operators that rules can name. fromString maps text onto these
 * constants and falls back to INVALID.
 */
package app.core;

public enum Operator {
    AND,
    EQUALS,
    EXISTS,
    GREATER_OR_EQUAL,
    GREATER_THAN,
    IN,
    INTERSECTS,
    INVALID,
    IS_DETERMINED,
    IS_NOT_NULL,
    IS_NOT_OPERATOR,
    IS_NULL,
    IS_OPERATOR,
    IS_TRUE,
    IS_UNDETERMINED,
    LESS_OR_EQUAL,
    LESS_THAN,
    MATCHES,
    MATCHES_ANY_MAP,
    NOT,
    NOT_EQUALS,
    NOT_EXISTS,
    NOT_IN,
    NOT_MATCHES,
    OR;

    /** The operator a rule names (as operatorName writes it); INVALID when none is. */
    public static Operator fromString(String name) {
        for (Operator operator : values()) {
            // Without an override, an enum's toString is its declared name. The match is exact and
            // case-sensitive, and a null name yields INVALID because equals(null) is false.
            if (operator.toString().equals(name)) {
                return operator;
            }
        }
        return INVALID;
    }
}
