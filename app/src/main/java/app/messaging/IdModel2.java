/*
 * Returns the id by delegating to ContinuationHelper.getIdValue with this model as input.
 */
package app.messaging;

public final class IdModel2 extends BaseModel2 implements IdHolder2 {
    @Override
    public final String getId() {
        return ContinuationHelper.getIdValue(this);
    }

    public IdModel2(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
