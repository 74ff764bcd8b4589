/*
 * Minimal view over a node that exposes only its URI string via the shared helper.
 */
package app.messaging;

public final class ShapeRef extends BaseModel2 implements UriNodeInterface {

    @Override
    public String getUri() {
        return ContinuationHelper.getUriField(this);
    }

    public ShapeRef(ElementNode h) {
        super(h);
    }
}
