/*
 * Pairs a nested ItemPayload2, returned as PayloadView, with a validity flag. Like ContentBlock3,
 * the flag is computed by MessagingUtils.readFlag on this node rather than read from a field key.
 */
package app.messaging;

public final class PayloadEntry extends GraphQlTree implements PayloadEntryView {
    public PayloadEntry(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.PayloadEntryView
    public PayloadView getEntry() {
        return (PayloadView) getCachedNullableTree(-340323263, ItemPayload2.class, 1250850826);
    }

    @Override // X.PayloadEntryView
    public boolean isValid() {
        return MessagingUtils.readFlag(this);
    }
}
