/*
 * Count view pairing an int count field with a CountType that is read using CountType's unset
 * value as the default.
 */
package app.messaging;

public final class CountModel4 extends BaseModel2 implements Count3 {

    public CountModel4(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public int getCount() {
        return ModelRuntime.getIntField(117382490);
    }

    @Override
    public CountType getCountType() {
        return (CountType) ModelRuntime.getEnumField(-965033536, CountType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

}
