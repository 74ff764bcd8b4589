/*
 * Reaches the attachment item through getCachedNullableConcreteReinterpret, which receives two
 * integer keys, the AttachmentItem2 class and a further int.
 */
package app.messaging;

public final class ItemPayload2 extends GraphQlTree implements PayloadView {
    public ItemPayload2(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.PayloadView
    public AttachmentItemView getPayload() {
        return (AttachmentItemView) getCachedNullableConcreteReinterpret(-760227472, 1924036745, AttachmentItem2.class, -831270575);
    }
}
