/*
 * Free list of reusable SampleEntry nodes, linked through their next fields.
 */
package app.messaging;

public final class EntryPool {
    public SampleEntry head;

    public EntryPool() {
    }

    public EntryPool(int i) {
    }
}
