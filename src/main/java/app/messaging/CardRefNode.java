/*
 * Same shape as CardWrapper: its card child, read by the same key through getNonNullChild, is
 * always wrapped as CardNode3.
 */
package app.messaging;

public final class CardRefNode extends BaseModel2 implements CardRefFields {
    @Override
    public CardFields3 getCard() {
        ElementNode h = MessagingHelpers2.getNonNullChild(node, -240415760);
        return new CardNode3(h);
    }

    public CardRefNode(ElementNode h) {
        super(h);
    }
}
