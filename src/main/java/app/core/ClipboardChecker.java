package app.core;

public class ClipboardChecker {
}
