/*
 * Wraps a tree node and returns two strings: the primary text under -2069491946 and the secondary
 * text under -1036332613.
 */
package app.messaging;

public final class ErrorDetailsModel extends ReactionEntry implements NameInterface {
    @Override
    public String getSecondaryText() {
        return tree.getStringValue(-1036332613);
    }

    @Override
    public String getPrimaryText() {
        return tree.getStringValue(-2069491946);
    }

    public ErrorDetailsModel(ElementNode treeNode) {
        super(treeNode);
    }
}
