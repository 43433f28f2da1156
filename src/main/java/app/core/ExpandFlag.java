package app.core;

public class ExpandFlag {
}
