package app.core;

public class BatchBuilder {
}
