/*
 * Wraps a status text element. The message is a string field, and the details child is wrapped as
 * ErrorDetailsModel when present and is null otherwise.
 */
package app.messaging;

public final class TextElementModel extends ReactionEntry implements ProfileInterface {
    @Override
    public NameInterface getDetails() {
        ElementNode child = tree.getChildTree(-1655966961);
        if (child != null) {
            return new ErrorDetailsModel(child);
        }
        return null;
    }

    @Override
    public String getMessage() {
        return tree.getStringValue(954925063);
    }

    public TextElementModel(ElementNode treeNode) {
        super(treeNode);
    }
}
