/*
 * Two independent string fields, a first and a second label, each read directly by its own key
 * from the wrapped node.
 */
package app.messaging;

public final class LabelPairNode extends BaseModel2 implements ListingPhotoFields {
    @Override
    public String getFirstLabel() {
        return node.getStringField(1082060480);
    }

    @Override
    public String getSecondLabel() {
        return node.getStringField(-825887873);
    }

    public LabelPairNode(ElementNode h) {
        super(h);
    }
}
