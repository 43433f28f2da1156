package app.core;

/** Told when a report begins and ends, with the task to run at each point. */
public interface ResultCallback {
    void onBegin(ReportBuilder report, BaseTask task);

    void onEnd(ReportBuilder report, BaseTask task);
}
