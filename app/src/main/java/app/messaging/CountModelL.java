/*
 * Exposes one long count, read from its node through runtime.getLongField.
 */
package app.messaging;

public final class CountModelL extends BaseModel2 implements TimedItemBase {
    public CountModelL(ElementNode node) {
        super(node);
    }

    @Override
    public long getCount() {
        return runtime.getLongField(888789388);
    }
}
