/*
 * Wraps its card child as CardNode3 with no null check; the child is fetched by key through
 * MessagingHelpers2.getNonNullChild.
 */
package app.messaging;

public final class CardWrapper extends BaseModel2 implements CardWrapperFields {
    @Override
    public CardFields3 getCard() {
        ElementNode h = MessagingHelpers2.getNonNullChild(node, -240415760);
        return new CardNode3(h);
    }

    public CardWrapper(ElementNode h) {
        super(h);
    }
}
