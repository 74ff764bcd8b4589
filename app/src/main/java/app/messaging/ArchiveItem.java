/*
 * Immutable record of one tracked mutation: key, category, state, label, timing, sequence number,
 * attempt count, metadata map and entry list. copyWith$default builds a changed copy in which only
 * state, label and attempt count can differ, and it reapplies the constructor's null checks.
 * equals and hashCode compare and mix all ten fields in one fixed order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.Map;

public final class ArchiveItem extends DataClassSuper {
    public final int attemptCount;
    public final MutationType category;
    public final long endTime;
    public final List entries;
    public final String key;
    public final String label;
    public final Map metadata;
    public final Long sequenceNumber;
    public final long startTime;
    public final MutationState state;

    @NeverInline
    public ArchiveItem(MutationType category, MutationState state, Long sequenceNumber, String key, String label, List entries, Map metadata, int attemptCount, long startTime, long endTime) {
        // key, category, state, label and metadata must be non-null. sequenceNumber and entries
        // are not checked here, so they may be null when an item is built directly.
        MapCollectors.checkAllNotNull(key, category, state, label);
        Preconditions2.checkNotNullMap(metadata);
        super(0);
        this.key = key;
        this.category = category;
        this.state = state;
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sequenceNumber = sequenceNumber;
        this.attemptCount = attemptCount;
        this.metadata = metadata;
        this.entries = entries;
    }

    // Bits set in mask (4: state, 8: label, 0x80: attemptCount) keep the item's own value instead of the argument.
    public static ArchiveItem copyWith$default(ArchiveItem archiveItem, MutationState state, String label, int attemptCount, int mask) {
        // Starts from the passed values and overwrites them with the source item's values wherever
        // the matching mask bit is set. For example, mask 0x84 keeps the old state and attempt
        // count but takes the new label.
        MutationState newState = state;
        String newLabel = label;
        // Key, category, times, sequence number, metadata and entries always come from the source
        // item, so a copy keeps its identity and payload.
        String key = archiveItem.key;
        MutationType category = archiveItem.category;
        if ((mask & 4) != 0) {
            newState = archiveItem.state;
        }
        if ((mask & 8) != 0) {
            newLabel = archiveItem.label;
        }
        long startTime = archiveItem.startTime;
        long endTime = archiveItem.endTime;
        Long sequenceNumber = archiveItem.sequenceNumber;
        int newAttemptCount = (mask & 0x80) != 0 ? archiveItem.attemptCount : attemptCount;
        Map metadata = archiveItem.metadata;
        List entries = archiveItem.entries;
        // The checks run on the final values. Passing null for state with bit 4 clear fails here,
        // while with bit 4 set the null argument is ignored.
        MapCollectors.checkAllNotNull(key, category, newState, newLabel);
        Preconditions2.checkNotNullMap(metadata);
        // Unlike the constructor, the copy path also requires a non-null entry list, so copying an
        // item that was built with null entries throws.
        Preconditions2.checkNotNullList(entries);
        return new ArchiveItem(category, newState, sequenceNumber, key, newLabel, entries, metadata, newAttemptCount, startTime, endTime);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ArchiveItem) {
                ArchiveItem archiveItem = (ArchiveItem) other;
                if (Preconditions2.areEqual(this.key, archiveItem.key) && this.category == archiveItem.category && this.state == archiveItem.state && Preconditions2.areEqual(this.label, archiveItem.label) && this.startTime == archiveItem.startTime && this.endTime == archiveItem.endTime && Preconditions2.areEqual(this.sequenceNumber, archiveItem.sequenceNumber) && this.attemptCount == archiveItem.attemptCount && Preconditions2.areEqual(this.metadata, archiveItem.metadata) && Preconditions2.areEqual(this.entries, archiveItem.entries)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hash seeds the next, in the order key, category, state, label, startTime.
        // endTime, sequenceNumber and attemptCount are folded in by hand, and then metadata and
        // entries finish the chain.
        int keyHash = CoroutineUtils.stringHashOrZero(this.key);
        int categoryHash = ImageMetadata2.hashObjectWithSeed(this.category, keyHash);
        int stateHash = ImageMetadata2.hashObjectWithSeed(this.state, categoryHash);
        int labelHash = ImageMetadata2.hashStringWithSeed(this.label, stateHash);
        int startHash = ImageMetadata2.hashLongWithSeed(this.startTime, labelHash);
        int countHash = ((ImageMetadata2.hashLongWithSeed(this.endTime, startHash) + ImageMetadata2.nullableHash(this.sequenceNumber)) * 31 + this.attemptCount) * 31;
        int metadataHash = ImageMetadata2.hashObjectWithSeed(this.metadata, countHash);
        return CoroutineUtils.listHashWithSeed(this.entries, metadataHash);
    }
}
