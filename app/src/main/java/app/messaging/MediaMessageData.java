/*
 * Immutable identifiers for a media attachment in a message: the thread, message and attachment
 * ids, an optional attachment key, and self-sent and encrypted flags. equals compares all six
 * fields and hashCode folds them in the same order, starting with threadId.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MediaMessageData extends DataClassSuper {
    public final String attachmentId;
    /**
     * Boxed Long, so it may be null. It is hashed through HashCodes.hashOf and compared through
     * Equality.areEqual.
     */
    public final Long attachmentPk;
    public final boolean isEncrypted;
    public final boolean isSelfSent;
    public final String messageId;
    public final long threadId;

    /**
     * Parameter order differs from field order: attachmentPk comes first, and messageId and
     * attachmentId sit side by side as Strings. Passing those two swapped compiles without any
     * error.
     */
    public MediaMessageData(Long attachmentPk, String messageId, String attachmentId, long threadId, boolean isSelfSent, boolean isEncrypted) {
        super(0);
        this.threadId = threadId;
        this.messageId = messageId;
        this.attachmentId = attachmentId;
        this.attachmentPk = attachmentPk;
        this.isSelfSent = isSelfSent;
        this.isEncrypted = isEncrypted;
    }

    @Override // com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediaMessageData) {
                MediaMessageData mediaMessageData = (MediaMessageData) obj;
                if (this.threadId != mediaMessageData.threadId || !Equality.areEqual(this.messageId, mediaMessageData.messageId) || !Equality.areEqual(this.attachmentId, mediaMessageData.attachmentId) || !Equality.areEqual(this.attachmentPk, mediaMessageData.attachmentPk) || this.isSelfSent != mediaMessageData.isSelfSent || this.isEncrypted != mediaMessageData.isEncrypted) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
    public int hashCode() {
        // threadId is a primitive long reduced to int by AppointmentEventHelper.hashLong. Each later step
        // multiplies the running total by 31 in int arithmetic, which wraps on overflow.
        int result = (AppointmentEventHelper.hashLong(this.threadId) + HashCodes.ofNullable(this.messageId)) * 31;
        result = (HashSteps.withString(this.attachmentId, result) + HashCodes.hashOf(this.attachmentPk)) * 31;
        result = BooleanSteps.mixBoolean(this.isSelfSent, result);
        return BooleanHashHelper.toBooleanFlag(this.isEncrypted, result);
    }

    @Override // com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
    public String toString() {
        // The output labels spell messageID, attachmentID and attachmentPK, which differ from the
        // field names, so searches over logged text must use these spellings.
        StringBuilder builder = Boxing.builderWithLong("MediaMessageData(threadId=", this.threadId);
        builder.append(", messageID=");
        builder.append(this.messageId);
        builder.append(", attachmentID=");
        builder.append(this.attachmentId);
        builder.append(", attachmentPK=");
        builder.append(this.attachmentPk);
        builder.append(", isSelfSent=");
        builder.append(this.isSelfSent);
        return ContinuationHelper.formatBooleanTail(", isEncrypted=", builder, this.isEncrypted);
    }
}
