/*
 * Exposes one boolean of the wrapped node, read by a fixed key.
 */
package app.messaging;

public final class FlagWrapperB extends BaseModel2 implements SecondaryFlagModel {
    @Override
    public boolean isFlagC() {
        return ModelRuntime.getBoolean(131945258);
    }

    public FlagWrapperB(ElementNode model) {
        super(model);
    }
}
