/*
 * Exposes only the wrapped node's id, read through ContinuationHelper.getId.
 */
package app.messaging;

public final class PhotoWrapper extends BaseModel2 implements PhotoModel6 {
    @Override
    public String getId() {
        return ContinuationHelper.getId(this);
    }

    public PhotoWrapper(ElementNode model) {
        super(model);
    }
}
