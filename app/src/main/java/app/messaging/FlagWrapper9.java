/*
 * Exposes one boolean of the wrapped node, read by a fixed key.
 */
package app.messaging;

public final class FlagWrapper9 extends BaseModel2 implements FlagModel8 {
    @Override
    public boolean isFlagged() {
        return ModelRuntime.getBoolean(1240610283);
    }

    public FlagWrapper9(ElementNode model) {
        super(model);
    }
}
