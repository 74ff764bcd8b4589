/*
 * Wraps a linked item that exposes an id from ContinuationHelper and display text from
 * MessengerUtils.
 */
package app.messaging;

public final class ItemRefLink extends BaseModel2 implements ItemRefLinkModel {
    public ItemRefLink(ElementNode elementNode) {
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
