/*
 * Wraps this node's child from BaseModel2.getChildNode as a TextItem3, returning null when there
 * is no child to wrap.
 */
package app.messaging;

public final class TextHolder18 extends BaseModel2 implements TextHolderApi {
    @Override
    public TextItemApi getTextItem() {
        ElementNode textItemNode = BaseModel2.getChildNode(this);
        if (textItemNode != null) {
            return new TextItem3(textItemNode);
        }
        return null;
    }

    public TextHolder18(ElementNode node) {
        super(node);
    }
}
