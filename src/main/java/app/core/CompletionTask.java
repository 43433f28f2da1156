/*
 * Task that flags its Scheduler for rescheduling under the scheduler's lock, then runs the
 * scheduler's handler.
 */
package app.core;

public class CompletionTask extends BaseTask {
	public final Scheduler target;

	public CompletionTask(final Scheduler taskRunner) {
		this.target = taskRunner;
	}

	@Override
	public void run() {
		synchronized (this.target.lock) {
			this.target.rescheduleRequested = true;
		}
		this.target.handler.run();
	}
}
