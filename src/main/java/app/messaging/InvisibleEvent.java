/*
 * Value object for an invisible event. equals treats the same reference as equal and rejects
 * anything that is not an InvisibleEvent. Otherwise it compares adIdValue, adId and commentId
 * through Preconditions2.areEqual and onInvisibleTimestamp by value. hashCode folds the same four
 * fields, and toString prints them after an "Invisible(" prefix.
 */
package app.messaging;

public final class InvisibleEvent extends BaseEvent {
    public Long adIdValue;
    public String adId;
    public long onInvisibleTimestamp;
    public String commentId;


    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof InvisibleEvent)) {
                return false;
            }
            InvisibleEvent InvisibleEvent = (InvisibleEvent) obj;
            // Any field added to this comparison must also be folded into hashCode, or equal
            // events could hash differently.
            if (!Preconditions2.areEqual(this.adIdValue, InvisibleEvent.adIdValue) || !Preconditions2.areEqual(this.adId, InvisibleEvent.adId) || !Preconditions2.areEqual(this.commentId, InvisibleEvent.commentId) || this.onInvisibleTimestamp != InvisibleEvent.onInvisibleTimestamp) {
                return false;
            }
        }
        return true;
    }


    @Override
    public int hashCode() {
        // Each hash is multiplied by 31 before the next is added, so field order matters. Hashes 1
        // and 2 for adIdValue and adId give (1*31+2)*31 = 1023, while swapped they give
        // (2*31+1)*31 = 1953.
        int hash = ((HashHelpers.hashOf(this.adIdValue) * 31) + MessagingHelpers2.safeHash(this.adId)) * 31;
        int withComment = HashHelpers.mixString(this.commentId, hash);
        return LongHashHelper.finish(this.onInvisibleTimestamp, withComment);
    }


    @Override
    public String toString() {
        StringBuilder builder = CommonHelpers.startBuilder(this.adIdValue, "Invisible(adId=");
        ToStringParts.appendSecondField(builder, this.adId);
        return ToStringEnd.appendLongAndClose(", onInvisibleTimestamp=", builder.append(", commentId=").append(this.commentId), this.onInvisibleTimestamp);
    }
}
