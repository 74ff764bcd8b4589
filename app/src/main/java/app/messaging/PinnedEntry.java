/*
 * Holds a pinned flag, a title and a long timestamp; equality needs all three to match, and the
 * hash mixes the timestamp and title before adding the flag.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PinnedEntry extends DataClassSuper {
    public boolean pinned;
    public String title;
    public long timestamp;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PinnedEntry) {
                PinnedEntry pinnedEntry = (PinnedEntry) other;
                // The timestamp is compared first as a cheap primitive, then the title, then the
                // pinned flag.
                if (this.timestamp == pinnedEntry.timestamp && Preconditions2.areEqual(this.title, pinnedEntry.title) && this.pinned == pinnedEntry.pinned) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int titleHash = MiscUtils.hashCodeOrZero(this.title);
        int timestampHash = AppointmentEventHelper.startLongHash(this.timestamp);
        // Adds the title hash to the timestamp hash without scaling, multiplies the sum by 31, and
        // lets BooleanHashHelper.addBooleanHash fold in pinned last.
        return BooleanHashHelper.addBooleanHash(this.pinned, (timestampHash + titleHash) * 31);
    }

    public PinnedEntry() {
        super(0);
    }
}
