/*
 * Final reference to one ThreadUtilHolder, shared with the caller, not copied.
 */
package app.messaging;

public final class ThreadUtilHolderWrapper {
    public final ThreadUtilHolder threadUtilHolder;

    public ThreadUtilHolderWrapper(ThreadUtilHolder threadUtilHolder) {
        this.threadUtilHolder = threadUtilHolder;
    }
}
