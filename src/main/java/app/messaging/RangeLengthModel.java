/*
 * Length view whose getLength returns MessengerUtils.getLastName applied to this model.
 */
package app.messaging;

public final class RangeLengthModel extends BaseModel2 implements TextHolderM {

    public RangeLengthModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public String getLength() {
        return MessengerUtils.getLastName(this);
    }

}
