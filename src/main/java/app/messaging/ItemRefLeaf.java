/*
 * Wraps a leaf item that exposes an id from ContinuationHelper and display text from
 * MessengerUtils.
 */
package app.messaging;

public final class ItemRefLeaf extends BaseModel2 implements ItemRefLeafModel {
    public ItemRefLeaf(ElementNode elementNode) {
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
