/*
 * Empty class whose two constructors store nothing and do nothing.
 */
package app.messaging;

public final class WorkerInfoDefaults {
    public WorkerInfoDefaults() {
    }

    public WorkerInfoDefaults(int i) {
    }
}
