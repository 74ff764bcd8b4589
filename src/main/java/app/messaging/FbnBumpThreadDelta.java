/*
 * Immutable delta that bumps one thread. It carries a sequence id, a thread key, its own timestamp
 * and the BumpMetadata that says how the bump affects read state. As both a CutoverKey and a
 * BumpDeltaSource, one object supplies its key set, metadata and identifiers to callers of either
 * interface. BumpFallbackDeltaApplicator reads its sequence id, its timestamp and the metadata
 * timestamp. Equality and hashing cover all four fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class FbnBumpThreadDelta extends DataClassSuper implements CutoverKey, BumpDeltaSource {
    public final BumpMetadata bumpMetadata;
    public final String sequenceId;
    public final String threadKey;
    public final long timestampMs;

    public FbnBumpThreadDelta(BumpMetadata bumpMetadata, String sequenceId, String threadKey, long timestampMs) {
        super(0);
        // Only the sequence id is checked; the metadata and thread key are stored as given.
        Preconditions2.checkNotNullAt(sequenceId, 1);
        this.timestampMs = timestampMs;
        this.sequenceId = sequenceId;
        this.bumpMetadata = bumpMetadata;
        this.threadKey = threadKey;
    }

    @Override
    public final Set getDeltaKeys() {
        // Key collection is delegated to KeySetFactory, with this delta as its input.
        return KeySetFactory.collectKeys(this);
    }

    @Override
    public final BumpMetadata getBumpMetadata() {
        return this.bumpMetadata;
    }

    @Override
    public final String getParentId() {
        // Always null, even when bumpMetadata carries a parentThreadId.
        return null;
    }

    @Override
    public final String getDisplayName() {
        // The thread key doubles as the display name.
        return this.threadKey;
    }

    @Override
    public final long getTimestampMs() {
        return this.timestampMs;
    }

    @Override
    public final String getSequenceId() {
        return this.sequenceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FbnBumpThreadDelta)) {
                return false;
            }
            FbnBumpThreadDelta fbnBumpThreadDelta = (FbnBumpThreadDelta)other;
            if (!(this.timestampMs == fbnBumpThreadDelta.timestampMs && Preconditions2.areEqual((Object)this.sequenceId, (Object)fbnBumpThreadDelta.sequenceId) && Preconditions2.areEqual((Object)this.bumpMetadata, (Object)fbnBumpThreadDelta.bumpMetadata) && Preconditions2.areEqual((Object)this.threadKey, (Object)fbnBumpThreadDelta.threadKey))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the timestamp, sequence id and metadata through the seeded helpers, then adds the
        // thread key hash.
        int n = AppointmentEventHelper.hashLong((long)this.timestampMs);
        n = StringFormatter3.hashWithSeed((String)this.sequenceId, (int)n);
        n = StringFormatter3.hashObjectWithSeed((Object)this.bumpMetadata, (int)n);
        return n + MiscUtils.hashCodeOrZero((Object)this.threadKey);
    }

    @Override
    public final String toString() {
        // The field labels after sequenceId are looked up in StringTable13 by index.
        StringBuilder stringBuilder = EventParams.startBuilder("FbnBumpThreadDelta(sequenceId=", this.sequenceId, this.timestampMs).append(StringTable13.getStringByIndex(135)).append(this.bumpMetadata);
        return MiscUtils.appendPair(StringTable13.getStringByIndex(25), this.threadKey, stringBuilder);
    }
}
