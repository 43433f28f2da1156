/*
 * A mutable holder that pairs a name with an argument array.
 */
package app.core;

public class ArgsHolder {

    public String name;
    public Object[] args;
}
