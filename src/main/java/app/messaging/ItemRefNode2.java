/*
 * Wraps an item node that exposes an id from ContinuationHelper and display text from
 * MessengerUtils.
 */
package app.messaging;

public final class ItemRefNode2 extends BaseModel2 implements ItemRefNodeModel {
    public ItemRefNode2(ElementNode elementNode) {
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
