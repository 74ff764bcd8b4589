/*
 * Exposes only a URI, fetched by handing this model to ContinuationHelper.getUriValue rather than
 * by a field id here.
 */
package app.messaging;

/**
 * Photo model implementing {@link Addressable} with URI.
 */
public final class PhotoModel extends BaseModel2 implements Addressable {

    @Override
    public String getUri() {
        return ContinuationHelper.getUriValue(this);
    }

    public PhotoModel(ElementNode node) {
        super(node);
    }
}
