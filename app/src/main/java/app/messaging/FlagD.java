package app.messaging;

/**
 * Reports visibility as a boolean read from ModelRuntime under a fixed key.
 */
public final class FlagD extends BaseModel2 implements VisibleFlag {

    @Override
    public boolean isVisible() {
        return ModelRuntime.getBoolean(1001113157);
    }

    public FlagD(ElementNode elementNode) {
        super(elementNode);
    }
}
