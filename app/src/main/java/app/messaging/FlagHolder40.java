package app.messaging;

/**
 * Reports clickability as a boolean read from ModelRuntime. Visible.isPinned reads the same key.
 */
public final class FlagHolder40 extends BaseModel2 implements ClickableHolder {

    @Override
    public boolean isClickable() {
        return ModelRuntime.getBoolean(-892481550);
    }

    public FlagHolder40(ElementNode elementNode) {
        super(elementNode);
    }
}
