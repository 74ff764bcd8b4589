/*
 * Wraps this node's child from BaseModel2.getChildNode as a Caption11, returning null when no
 * child is present to wrap.
 */
package app.messaging;

public final class CaptionHolder6 extends BaseModel2 implements CaptionHolderApi {
    @Override
    public CaptionApi getCaption() {
        ElementNode captionNode = BaseModel2.getChildNode(this);
        if (captionNode != null) {
            return new Caption11(captionNode);
        }
        return null;
    }

    public CaptionHolder6(ElementNode node) {
        super(node);
    }
}
