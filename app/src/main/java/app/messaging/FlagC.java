package app.messaging;

/**
 * Reports the enabled state as a boolean read from ModelRuntime under a fixed key.
 */
public final class FlagC extends BaseModel2 implements EnabledFlag3 {

    @Override
    public boolean isEnabled() {
        return ModelRuntime.getBoolean(1140594442);
    }

    public FlagC(ElementNode elementNode) {
        super(elementNode);
    }
}
