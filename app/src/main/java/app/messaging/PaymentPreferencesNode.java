/*
 * Payment preferences view whose only part is the card details child. It is found by key and
 * returned as null when absent, and AmountNode reaches it through getAmountInfo.
 */
package app.messaging;

public final class PaymentPreferencesNode extends BaseModel2 implements RangeHolderF {
    public PaymentPreferencesNode(ElementNode element) {
        super(element);
    }

    @Override
    public CardDetailsApi getRangeF() {
        ElementNode node = ModelRuntime.getChildNode(-1890252483);
        if (node != null) {
            return new CardDetailsNode(node);
        }
        return null;
    }
}
