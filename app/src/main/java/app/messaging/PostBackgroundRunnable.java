/*
 * Runs a background action for a MemoryManager after clearing the manager's
 * backgroundActionPending flag.
 */
package app.messaging;

public final class PostBackgroundRunnable implements Runnable {
    public final MemoryManager memoryManager;
    public final Runnable action;

    public PostBackgroundRunnable(MemoryManager memoryManager, Runnable runnable) {
        this.memoryManager = memoryManager;
        this.action = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The flag is cleared before the action runs, so a request made while the action runs
        // finds it false.
        this.memoryManager.backgroundActionPending.set(false);
        this.action.run();
    }
}
