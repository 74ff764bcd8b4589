/*
 * Exposes one optional nested node, wrapped as a Comment2 when the tree has it and null otherwise;
 * this is the step down toward CommentList2.
 */
package app.messaging;

public final class Reaction2 extends BaseModel2 implements ReactionsApi {
    public Reaction2(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final ReactionApi getProfile() {
        ElementNode propTree = this.tree.getTreeField(1026442562);
        if (propTree != null) {
            return new Comment2(propTree);
        }
        return null;
    }
}
