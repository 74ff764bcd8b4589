/*
 * Follows the node that ModelHelper.getLinkedNode links from this model and views it as a
 * ReactionNameList. Returns null when nothing is linked.
 */
package app.messaging;

public final class OptionalReactionNameList extends BaseModel2 implements AnchorProvider {
    @Override
    public ReactionNameListInfo getAnchor() {
        ElementNode node = ModelHelper.getLinkedNode(this);
        return node != null ? new ReactionNameList(node) : null;
    }

    public OptionalReactionNameList(ElementNode node) {
        super(node);
    }
}
