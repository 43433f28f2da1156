package app.core;

public class ExperimentManager {
}
