package app.core;

public class JsonEntry {
}
