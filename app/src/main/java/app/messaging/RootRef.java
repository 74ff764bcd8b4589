/*
 * Minimal view over a node exposing only its URI string, read via the shared URI helper.
 */
package app.messaging;

public final class RootRef extends BaseModel2 implements RootRefInterface {

    @Override
    public String getUri() {
        return ContinuationHelper.getUriField(this);
    }

    public RootRef(ElementNode h) {
        super(h);
    }
}
