/*
 * Wraps the only child node from BaseModel2.getChildNode as a ReactionContainer through getLimit,
 * or returns null when no child exists.
 */
package app.messaging;

public final class ReactionContainerHolder extends BaseModel2 implements LimitProvider {
    @Override
    public FlagList2 getLimit() {
        ElementNode node = BaseModel2.getChildNode(this);
        if (node == null) return null;
        return new ReactionContainer(node);
    }

    public ReactionContainerHolder(ElementNode realm){
        super(realm);
    }

}
