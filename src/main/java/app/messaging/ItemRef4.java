/*
 * Wraps an item reference that exposes an id from ContinuationHelper and display text from
 * MessengerUtils.
 */
package app.messaging;

public final class ItemRef4 extends BaseModel2 implements ItemRefModel2 {
    public ItemRef4(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdValue(this);
    }

    @Override
    public String getDisplayText() {
        return MessengerUtils.getDisplayName(this);
    }
}
