package app.core;

public class AcceptAllFilter {
}
