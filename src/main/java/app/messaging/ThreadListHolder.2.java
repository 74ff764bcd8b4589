/*
 * Wraps the ThreadListAdapter given at construction in a final field.
 */
package app.messaging;

public final class ThreadListHolder {
    public final ThreadListAdapter adapter;

    public ThreadListHolder(ThreadListAdapter threadListAdapter) {
        this.adapter = threadListAdapter;
    }
}
