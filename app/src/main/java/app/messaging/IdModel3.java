/*
 * Identifier view whose getId delegates to ContinuationHelper.getIdValue with this model.
 */
package app.messaging;

public final class IdModel3 extends BaseModel2 implements IdHolder15 {

    public IdModel3(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdValue(this);
    }

}
