/*
 * Offset view whose getOffset returns MessengerUtils.getLastName applied to this model.
 */
package app.messaging;

public final class RangeOffsetModel extends BaseModel2 implements RangeOffset {

    public RangeOffsetModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public String getOffset() {
        return MessengerUtils.getLastName(this);
    }

}
