/*
 * Keeps a ThreadListAdapter, set at construction, in the final field adapter.
 */
package app.messaging;

public final class ThreadListHolder2 {
    public final ThreadListAdapter adapter;

    public ThreadListHolder2(ThreadListAdapter threadListAdapter) {
        this.adapter = threadListAdapter;
    }
}
