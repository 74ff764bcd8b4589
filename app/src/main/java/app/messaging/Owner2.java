/*
 * Exposes only an id, taken from ContinuationHelper.getRecordId for this model.
 */
package app.messaging;

public final class Owner2 extends BaseModel2 implements IdSource3 {

    @Override
    public final String getId() {
        return ContinuationHelper.getRecordId(this);
    }

    public Owner2(ElementNode element) {
        super(element);
    }
}
