/*
 * Two plain strings, top text and bottom text, each read by its own key from the wrapped node on
 * every call.
 */
package app.messaging;

public final class TextPairNode2 extends BaseModel2 implements ListingSellerFields {
    @Override
    public String getTopText() {
        return node.getStringField(921049378);
    }

    @Override
    public String getBottomText() {
        return node.getStringField(-1162808254);
    }

    public TextPairNode2(ElementNode h) {
        super(h);
    }
}
