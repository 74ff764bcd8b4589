package app.messaging;

/**
 * Reports the selected state as a boolean read from ModelRuntime under a fixed key.
 */
public final class FlagE extends BaseModel2 implements SelectedFlag {

    @Override
    public boolean isSelected() {
        return ModelRuntime.getBoolean(-737557726);
    }

    public FlagE(ElementNode elementNode) {
        super(elementNode);
    }
}
