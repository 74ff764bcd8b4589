/*
 * Queue of sensor samples linked from oldest to newest, with running counts of all samples and of
 * shaken ones. ShakeDetector appends to it, trims it and clears it.
 */
package app.messaging;

public final class ShakeWindow {
    public SampleEntry newest;
    public SampleEntry oldest;
    public final EntryPool pool = new EntryPool(0);
    public int size;
    public int trueCount;

    // Returns all samples to the pool.
    public void clear() {
        while (true) {
            SampleEntry entry = this.oldest;
            if (entry == null) {
                break;
            }
            this.oldest = entry.next;
            EntryPool entryPool = this.pool;
            entry.next = entryPool.head;
            entryPool.head = entry;
        }
        // The counters reset together with the links, so size and trueCount again match an empty
        // list.
        this.newest = null;
        this.size = 0;
        this.trueCount = 0;
    }
}
