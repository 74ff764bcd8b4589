/*
 * Holds a group image change for a thread as an OptionalFieldValue for the emoji and an
 * OptionalGradientValue for the gradient, next to the thread and sequence fields. Both optionals
 * take part in equals, hashCode and toString, while the thread-view accessors expose only the
 * identifiers and a null title.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class GroupImageEmojiChangeDelta extends DataClassSuper implements ThreadViewLabelSource,
        NamedSource {
    public long sequenceId;
    public String threadId;
    public OptionalFieldValue groupImageEmojiOptional;
    public OptionalGradientValue groupImageGradientOptional;
    public String offlineThreadingId;

    @Override
    public String toString() {
        // begin writes the header; the emoji optional is appended here by hand, and appendFinal
        // then adds the gradient optional and offlineThreadingId.
        StringBuilder builder = DeltaToString.begin("FbnGroupImageEmojiChangeDelta(sequenceId=", this.threadId, this.sequenceId);
        builder.append(", groupImageEmojiOptional=");
        builder.append(this.groupImageEmojiOptional);
        DeltaToString.appendFinal(this.groupImageGradientOptional, ", groupImageGradientOptional=", this.offlineThreadingId, builder);
        return builder.toString();
    }

    @Override
    public int hashCode() {
        int result = AppointmentEventHelper.hashLong(this.sequenceId);
        // Nested multiplications weight the fields by position: offlineThreadingId enters with
        // factor 1, the gradient with 31, and the threadId-plus-emoji sum with 31 × 31 = 961.
        return ((StringFormatter3.hashStringWithSeed(this.threadId, result) + StringFormatter3.hashObject(this.groupImageEmojiOptional)) * 31 + StringFormatter3.hashObject(this.groupImageGradientOptional)) * 31 + MessagingHelpers2.safeHash(this.offlineThreadingId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupImageEmojiChangeDelta)) {
            return false;
        }
        GroupImageEmojiChangeDelta groupImageEmojiChangeDelta = (GroupImageEmojiChangeDelta) obj;
        // Both optional wrappers must pass Preconditions2.areEqual as well as the two ids and
        // sequenceId.
        if (this.sequenceId != groupImageEmojiChangeDelta.sequenceId || !Preconditions2.areEqual(this.threadId, groupImageEmojiChangeDelta.threadId) || !Preconditions2.areEqual(this.groupImageEmojiOptional, groupImageEmojiChangeDelta.groupImageEmojiOptional) || !Preconditions2.areEqual(this.groupImageGradientOptional, groupImageEmojiChangeDelta.groupImageGradientOptional) || !Preconditions2.areEqual(this.offlineThreadingId, groupImageEmojiChangeDelta.offlineThreadingId)) {
            return false;
        }
        return true;
    }

    @Override
    public String getDisplayName() {
        // Neither optional feeds the display name; it is offlineThreadingId alone.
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
