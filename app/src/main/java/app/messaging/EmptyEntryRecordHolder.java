/*
 * Holds one EntryRecord built once from zero and empty-string arguments.
 */
package app.messaging;

public abstract class EmptyEntryRecordHolder {
    public static final EntryRecord value = new EntryRecord(0, 0, "", 0L);
}
