/*
 * Edge view whose item field is wrapped as CardWrapper when present; a missing item returns null,
 * and each call builds a new wrapper.
 */
package app.messaging;

public final class ItemEdge2 extends BaseModel2 implements ItemEdgeFields {
    @Override
    public CardWrapperFields getItem() {
        ElementNode h = node.getNodeField(-678441044);
        if (h != null) {
            return new CardWrapper(h);
        }
        return null;
    }

    public ItemEdge2(ElementNode h) {
        super(h);
    }
}
