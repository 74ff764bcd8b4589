/*
 * Exposes the fun-fact text as one string field read directly from the backing tree.
 */
package app.messaging;

public final class FunFactInfoModel extends BaseModel2 implements TextHolderI {

    public FunFactInfoModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public String getFunFactText() {
        return ModelRuntime.getStringField(910187504);
    }

}
