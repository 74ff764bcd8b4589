/*
 * Amount view that pairs an id with payment preferences. The preferences child is wrapped without
 * a null check, unlike the optional lookups used elsewhere.
 */
package app.messaging;

public final class AmountNode extends BaseModel2 implements AmountApi {
    public AmountNode(ElementNode element) {
        super(element);
    }

    @Override
    public RangeHolderF getAmountInfo() {
        ElementNode node = MessagingHelpers2.getNonNullChild(this.ModelRuntime, -1655294442);
        return new PaymentPreferencesNode(node);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }
}
