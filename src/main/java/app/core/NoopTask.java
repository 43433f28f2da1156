/*
 * Task whose run does nothing. The manager argument is accepted and ignored.
 */
package app.core;

public class NoopTask extends BaseTask {
    public NoopTask(ExperimentManager manager) {
    }

    @Override
    public void run() {
    }
}
