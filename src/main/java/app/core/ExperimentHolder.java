package app.core;

public class ExperimentHolder {
}
