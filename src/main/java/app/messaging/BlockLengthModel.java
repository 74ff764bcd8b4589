/*
 * Length view whose getLength returns MessengerUtils.getLastName applied to this model.
 */
package app.messaging;

public final class BlockLengthModel extends BaseModel2 implements BlockLength {

    public BlockLengthModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public String getLength() {
        return MessengerUtils.getLastName(this);
    }

}
