/*
 * A Runnable whose work is in runInternal: run calls it.
 */
package app.messaging;

public abstract class BaseRunnable implements Runnable {
    public abstract void runInternal();

    @Override
    public final void run() {
        runInternal();
    }
}
