/*
 * Holds one read-receipt setting change for a thread in four public mutable fields. equals and
 * hashCode cover every field, so instances act as values, and the ThreadViewLabelSource and
 * NamedSource accessors expose those fields to thread-view code.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class ToggleReadReceiptsDelta extends DataClassSuper implements ThreadViewLabelSource,
        NamedSource {
    public long sequenceId;
    public String threadId;
    public ReadReceiptMode readReceiptSettingState;
    public String offlineThreadingId;

    @Override
    public String toString() {
        StringBuilder builder = DeltaToString.begin("FbnToggleReadReceiptsDelta(sequenceId=", this.threadId, this.sequenceId);
        // appendFinal continues the builder that begin already filled with threadId and
        // sequenceId, adding the state and offlineThreadingId, so the two calls must run in this
        // order.
        DeltaToString.appendFinal(this.readReceiptSettingState, ", readReceiptSettingState=", this.offlineThreadingId, builder);
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // sequenceId's hash seeds threadId's, the state's hash is added, then the sum is
        // multiplied by 31 before offlineThreadingId's hash is added.
        int result = AppointmentEventHelper.hashLong(this.sequenceId);
        return (StringFormatter3.hashStringWithSeed(this.threadId, result) + StringFormatter3.hashObject(this.readReceiptSettingState)) * 31 + MessagingHelpers2.safeHash(this.offlineThreadingId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleReadReceiptsDelta)) {
            return false;
        }
        ToggleReadReceiptsDelta toggleReadReceiptsDelta = (ToggleReadReceiptsDelta) obj;
        // The state is compared by reference with !=, while both strings go through
        // Preconditions2.areEqual; deltas that differ only in offlineThreadingId are unequal.
        if (this.sequenceId != toggleReadReceiptsDelta.sequenceId || !Preconditions2.areEqual(this.threadId, toggleReadReceiptsDelta.threadId) || this.readReceiptSettingState != toggleReadReceiptsDelta.readReceiptSettingState || !Preconditions2.areEqual(this.offlineThreadingId, toggleReadReceiptsDelta.offlineThreadingId)) {
            return false;
        }
        return true;
    }

    @Override
    public String getDisplayName() {
        // The display name is offlineThreadingId itself, so it is null whenever that field is.
        return this.offlineThreadingId;
    }

    @Override
    public long getSequenceId() {
        return this.sequenceId;
    }

    @Override
    public String getThreadId() {
        return this.threadId;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public Set getSelectedKeys() {
        return KeySetFactory.collectKeys(this);
    }
}
