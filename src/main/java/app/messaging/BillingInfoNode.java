/*
 * Holds one billing summary. It is taken from a keyed child that is wrapped with no null check, in
 * a new BillingSummaryNode on every call.
 */
package app.messaging;

public final class BillingInfoNode extends BaseModel2 implements SlotHolderF {
    public BillingInfoNode(ElementNode element) {
        super(element);
    }

    @Override
    public BillingSummaryApi getSlotC() {
        ElementNode node = MessagingHelpers2.getNonNullChild(this.ModelRuntime, -155488508);
        return new BillingSummaryNode(node);
    }
}
