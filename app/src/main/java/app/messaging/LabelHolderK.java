/*
 * Wraps a child node as LabelModelJ to supply title text, or returns null when the child is
 * missing.
 */
package app.messaging;

public final class LabelHolderK extends BaseModel2 implements TextProvider2 {
    public LabelHolderK(ElementNode node) {
        super(node);
    }

    @Override
    public TitleHolder2 getTextHolder() {
        ElementNode node = runtime.getChildNode(2108978820);
        return node != null ? new LabelModelJ(node) : null;
    }
}
