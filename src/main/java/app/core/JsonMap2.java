package app.core;

public class JsonMap2 {
}
