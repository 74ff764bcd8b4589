/*
 * Wraps the required reaction-item child as ReactionHolder5 without a null check. ListNode6 builds
 * one of these for each list entry.
 */
package app.messaging;

public final class ReactionItemNode2 extends BaseModel2 implements ReactionItemModel {
    public ReactionItemNode2(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final ReactionHolderModel getReactionItem() {
        ElementNode elementNode = MessagingHelpers2.getNonNullChild(this.treeReader,
                -1281997271);
        return new ReactionHolder5(elementNode);
    }
}
