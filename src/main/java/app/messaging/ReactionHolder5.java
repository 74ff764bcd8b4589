/*
 * Gets its child through BaseModel2.getChildNode and wraps it as ReactionNode6, returning null
 * when there is no child. No result is cached.
 */
package app.messaging;

public final class ReactionHolder5 extends BaseModel2 implements ReactionHolderModel {
    public ReactionHolder5(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final ReactionInfoModel getReactionHolder() {
        ElementNode childNode = BaseModel2.getChildNode(this);
        if (childNode != null) {
            return new ReactionNode6(childNode);
        }
        return null;
    }
}
