/*
 * Exposes three optional children, wrapped as CaptionNode9, CaptionRef and CaptionText, plus an id
 * from ContinuationHelper.readId. Each child is looked up independently, so any mix of them may be
 * null.
 */
package app.messaging;

public final class ItemNode19 extends BaseModel2 implements ItemNode19Api {
    @Override
    public CaptionNode9Api getCaptionNode() {
        ElementNode child = node.getChildNode(-28707597);
        if (child != null) {
            return new CaptionNode9(child);
        }
        return null;
    }

    @Override
    public CaptionRefApi getCaptionRef() {
        // PersonaWrapper and StateNode8 read this same key with their own wrapper types.
        ElementNode child = node.getChildNode(-2045132926);
        if (child != null) {
            return new CaptionRef(child);
        }
        return null;
    }

    @Override
    public CaptionTextApi getCaptionText() {
        ElementNode child = node.getChildNode(1192033423);
        if (child != null) {
            return new CaptionText(child);
        }
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    public ItemNode19(ElementNode elementNode) {
        super(elementNode);
    }
}
