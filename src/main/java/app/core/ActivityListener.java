package app.core;

public class ActivityListener {
}
