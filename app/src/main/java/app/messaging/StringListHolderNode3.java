/*
 * Holds one nullable child, built as a StringListNode3 by the inherited tree accessor and handed
 * out as PaymentOptionsData.
 */
package app.messaging;

public final class StringListHolderNode3 extends GraphQlTree implements PaymentOptionsHolderData {

    public StringListHolderNode3(int i, int[] values) {
        super(i, values);
    }

    @Override
    public PaymentOptionsData getStringListNode() {
        return (PaymentOptionsData) getCachedNullableTree(-803632390, StringListNode3.class, 402637396);
    }
}
