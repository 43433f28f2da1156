package app.core;

public enum ExpandFlag {
    COLLAPSED,
    EXPANDABLE
}
