/*
 * A record of two int codes, a name and a long value; EmptyEntryRecordHolder shares the all-zero one.
 */
package app.messaging;

public final class EntryRecord {
    public final int type;
    public final int flags;
    public final String name;
    public final long value;

    public EntryRecord(int type, int flags, String name, long value) {
        this.type = type;
        this.flags = flags;
        this.name = name;
        this.value = value;
    }
}
