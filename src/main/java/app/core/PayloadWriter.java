package app.core;

public class PayloadWriter {
}
