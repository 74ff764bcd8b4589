/*
 * Value object for a visible event with seven fields. equals treats the same reference as equal
 * and rejects anything that is not a VisibleEvent. Otherwise it requires all seven fields to
 * match, comparing the two timestamps by value and the rest through Preconditions2.areEqual.
 * hashCode and toString cover the same seven fields.
 */
package app.messaging;

public final class VisibleEvent extends BaseEvent {
    public Long adIdValue;
    public String adId;
    public String adClientToken;
    public String userId;
    public long impressionTimestamp;
    public long onVisibleTimestamp;
    public String commentId;


    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VisibleEvent)) {
                return false;
            }
            VisibleEvent VisibleEvent = (VisibleEvent) obj;
            if (!Preconditions2.areEqual(this.adIdValue, VisibleEvent.adIdValue) || !Preconditions2.areEqual(this.adId, VisibleEvent.adId) || !Preconditions2.areEqual(this.commentId, VisibleEvent.commentId) || !Preconditions2.areEqual(this.userId, VisibleEvent.userId) || this.impressionTimestamp != VisibleEvent.impressionTimestamp || this.onVisibleTimestamp != VisibleEvent.onVisibleTimestamp || !Preconditions2.areEqual(this.adClientToken, VisibleEvent.adClientToken)) {
                return false;
            }
        }
        return true;
    }


    @Override
    public int hashCode() {
        // adIdValue and adId are combined with 31 multipliers, then commentId, userId and the two
        // timestamps are mixed in that order. adClientToken's hash is added last without a
        // multiplier, so it shifts the result linearly: a token hash of 5 raises the final value
        // by exactly 5.
        int hash = ((HashHelpers.hashOf(this.adIdValue) * 31) + MiscUtils.hashCodeOrZero(this.adId)) * 31;
        int withComment = HashHelpers.mixString(this.commentId, hash);
        int withUser = HashHelpers.mixString(this.userId, withComment);
        int withImpression = HashHelpers.mixLong(this.impressionTimestamp, withUser);
        return HashHelpers.mixLong(this.onVisibleTimestamp, withImpression) + MessagingHelpers2.safeHash(this.adClientToken);
    }


    @Override
    public String toString() {
        StringBuilder builder = CommonHelpers.startBuilder(this.adIdValue, "Visible(adId=");
        ToStringParts.appendSecondField(builder, this.adId);
        // The builder chain fixes the output order: commentId, userId, both timestamps, then
        // adClientToken, which appendStringAndClose writes last before closing.
        return MiscUtils.appendStringAndClose(", adClientToken=", this.adClientToken,
                builder.append(", commentId=").append(this.commentId).append(", userId=").append(this.userId)
                .append(", impressionTimestamp=").append(this.impressionTimestamp).append(", onVisibleTimestamp=").append(this.onVisibleTimestamp));
    }
}
