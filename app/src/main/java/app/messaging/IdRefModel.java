/*
 * Identifier reference whose getId delegates to ContinuationHelper.getIdValue on this model.
 */
package app.messaging;

public final class IdRefModel extends BaseModel2 implements IdRef5 {

    public IdRefModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdValue(this);
    }

}
