/*
 * Supplies a media URI by delegating to ContinuationHelper.getUriValue on this node.
 */
package app.messaging;

public final class UriModelO extends BaseModel2 implements MediaUriHolder {
    public UriModelO(ElementNode node) {
        super(node);
    }

    @Override
    public String getUri() {
        return ContinuationHelper.getUriValue(this);
    }
}
