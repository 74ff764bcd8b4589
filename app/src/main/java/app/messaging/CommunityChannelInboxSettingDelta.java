/*
 * Holds one thread's inbox-setting change as a sequence number, a thread key and a
 * FolderReference, compared by value. getSequenceId and getSubtitle expose the first two, getTitle
 * returns null, and equals, hashCode and toString read all three fields in the same order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CommunityChannelInboxSettingDelta extends DataClassSuper
        implements ThreadKey3 {
    public long sequenceId;
    public String threadKey;
    /**
     * Starts as null and, when null, is still passed to the equality, hash and print helpers.
     */
    public FolderReference secondaryFolder;

    public CommunityChannelInboxSettingDelta() {
        super(0);
    }

    @Override public java.util.Set getSelectedKeys() {
        return KeySetFactory.collectKeys(this);
    }
    @Override public java.lang.String getTitle() { return null; }
    @Override public long getSequenceId() { return sequenceId; }
    @Override public java.lang.String getSubtitle() { return threadKey; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommunityChannelInboxSettingDelta)) return false;
        CommunityChannelInboxSettingDelta o = (CommunityChannelInboxSettingDelta)other;
        return sequenceId == o.sequenceId
            && Preconditions2.areEqual(threadKey, o.threadKey)
            && Preconditions2.areEqual(secondaryFolder, o.secondaryFolder);
    }

    @Override
    public int hashCode() {
        int h = AppointmentEventHelper.hashLong(sequenceId);
        h = StringFormatter3.hashStringWithSeed(threadKey, h);
        // The folder's hash is added straight onto h with no multiplier: with h = 40 and a folder
        // hash of 7, the result is 47.
        h = StringFormatter3.hashOrZero(secondaryFolder) + h;
        return h;
    }

    @Override
    public String toString() {
        // The header with sequenceId and threadKey is built first, then appendLast adds the folder
        // value after its label.
        return ToStringHelper.appendLast(secondaryFolder, ", secondaryFolder=",
            EventParams.buildDeltaHeader("FbnCommunityChannelInboxSettingDelta(sequenceId=", threadKey, sequenceId));
    }
}
