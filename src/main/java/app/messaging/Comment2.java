/*
 * Exposes one optional nested node as a CommentList2; a missing field gives null.
 * Reaction2.getProfile wraps its node in this class.
 */
package app.messaging;

public final class Comment2 extends BaseModel2 implements ReactionApi {
    public Comment2(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final CommentListApi getReactions() {
        ElementNode propTree = this.tree.getTreeField(-1221176959);
        if (propTree != null) {
            return new CommentList2(propTree);
        }
        return null;
    }
}
