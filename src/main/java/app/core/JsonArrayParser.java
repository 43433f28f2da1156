package app.core;

public class JsonArrayParser {
}
