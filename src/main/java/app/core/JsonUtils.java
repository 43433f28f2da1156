package app.core;

public class JsonUtils {
}
