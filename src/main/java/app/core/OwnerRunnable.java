/*
 * Runnable wrapper that runs its BaseTask through ErrorGuard.runSafely under AppEnvironment.tag.
 */
package app.core;

public final class OwnerRunnable implements Runnable {
    public final BaseTask owner;

    public OwnerRunnable(BaseTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ErrorGuard.runSafely(AppEnvironment.tag, owner);
    }
}
