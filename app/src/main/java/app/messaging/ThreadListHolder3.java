/*
 * Wraps the ThreadListAdapter given at construction in a final field.
 */
package app.messaging;

public final class ThreadListHolder3 {
    public final ThreadListAdapter adapter;

    public ThreadListHolder3(ThreadListAdapter threadListAdapter) {
        this.adapter = threadListAdapter;
    }
}
