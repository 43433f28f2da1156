package app.core;

public class FlowBase {
}
