/*
 * Exposes only an id, read through ContinuationHelper.getIdValue.
 */
package app.messaging;

public final class IdNode21 extends BaseModel2 implements IdTag {
    @Override
    public String getId() {
        return ContinuationHelper.getIdValue(this);
    }

    public IdNode21(ElementNode h) {
        super(h);
    }
}
