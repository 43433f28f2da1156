package app.core;

public class ExperimentHolder {
    public ExperimentManager manager;
}
