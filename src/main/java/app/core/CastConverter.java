package app.core;

public class CastConverter {
}
