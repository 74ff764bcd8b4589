/*
 * Finds its child through ContinuationHelper.getChildNodeOf rather than a keyed read, then wraps
 * it as LabelHolder12, or returns null when there is none.
 */
package app.messaging;

public final class LabelSetNode extends BaseModel2 implements TextHolderY {
    public LabelSetNode(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final TextHolderX getTextRefI() {
        ElementNode childNodeOf = ContinuationHelper.getChildNodeOf(this);
        if (childNodeOf != null) {
            return new LabelHolder12(childNodeOf);
        }
        return null;
    }
}
