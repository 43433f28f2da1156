package app.core;

public class ViewSnapshot {
}
