/*
 * Wraps one ThreadListSource in a final field, set at construction.
 */
package app.messaging;

public final class ThreadListSourceHolder {
    public final ThreadListSource source;
    public ThreadListSourceHolder(ThreadListSource source) {
        this.source = source;
    }
}
