/*
 * Top of a chain down to ThemeNodeModel: getDetails locates its child with
 * ContinuationHelper.getChildNode and wraps it as StatusHolderModel, or returns null.
 */
package app.messaging;

public final class DetailsHolderModel extends BaseModel2 implements DetailsHolder4 {
    public DetailsHolderModel(ElementNode node) {
        super(node);
    }

    @Override
    public StatusHolder23 getDetails() {
        ElementNode childNode = ContinuationHelper.getChildNode(this);
        if (childNode != null) {
            return new StatusHolderModel(childNode);
        }
        return null;
    }
}
