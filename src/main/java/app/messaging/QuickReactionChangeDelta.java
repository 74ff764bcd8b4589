/*
 * Holds a thread's quick-reaction change as two OptionalFieldValue wrappers, one for a custom
 * emoji and one for an avatar sticker instruction key id, beside sequence and thread ids. Both
 * wrappers feed equals, hashCode and toString; the interface accessors return the ids and a null
 * title.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class QuickReactionChangeDelta extends DataClassSuper implements ThreadViewLabelSource,
        NamedSource {
    public long sequenceId;
    public String threadId;
    public OptionalFieldValue customEmojiOptional;
    public OptionalFieldValue avatarStickerInstructionKeyIdOptional;
    public String offlineThreadingId;

    @Override
    public String toString() {
        StringBuilder builder = DeltaToString.begin("FbnQuickReactionChangeDelta(sequenceId=", this.threadId, this.sequenceId);
        builder.append(", customEmojiOptional=");
        builder.append(this.customEmojiOptional);
        // After the custom emoji is appended by hand, appendFinal adds the avatar sticker optional
        // and offlineThreadingId to the same builder.
        DeltaToString.appendFinal(this.avatarStickerInstructionKeyIdOptional, ", avatarStickerInstructionKeyIdOptional=", this.offlineThreadingId, builder);
        return builder.toString();
    }

    @Override
    public int hashCode() {
        int result = AppointmentEventHelper.hashLong(this.sequenceId);
        // Positional weights: offlineThreadingId gets factor 1, the avatar sticker optional 31,
        // and the threadId-plus-custom-emoji sum 31 × 31 = 961.
        return ((StringFormatter3.hashStringWithSeed(this.threadId, result) + StringFormatter3.hashObject(this.customEmojiOptional)) * 31 + StringFormatter3.hashObject(this.avatarStickerInstructionKeyIdOptional)) * 31 + MessagingHelpers2.safeHash(this.offlineThreadingId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickReactionChangeDelta)) {
            return false;
        }
        QuickReactionChangeDelta quickReactionChangeDelta = (QuickReactionChangeDelta) obj;
        // The two optionals share a type, so they are matched strictly by field,
        // customEmojiOptional against customEmojiOptional, never across.
        if (this.sequenceId != quickReactionChangeDelta.sequenceId || !Preconditions2.areEqual(this.threadId, quickReactionChangeDelta.threadId) || !Preconditions2.areEqual(this.customEmojiOptional, quickReactionChangeDelta.customEmojiOptional) || !Preconditions2.areEqual(this.avatarStickerInstructionKeyIdOptional, quickReactionChangeDelta.avatarStickerInstructionKeyIdOptional) || !Preconditions2.areEqual(this.offlineThreadingId, quickReactionChangeDelta.offlineThreadingId)) {
            return false;
        }
        return true;
    }

    @Override
    public String getDisplayName() {
        // The name is offlineThreadingId; neither optional contributes to it.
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
