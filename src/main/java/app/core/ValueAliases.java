package app.core;

public class ValueAliases {
}
