package app.messaging;

/**
 * Reports the pinned state from a boolean field. FlagHolder40.isClickable reads the same key.
 */
public final class Visible extends BaseModel2 implements PinnedFlag {

    @Override
    public boolean isPinned() {
        return ModelRuntime.getBoolean(-892481550);
    }

    public Visible(ElementNode elementNode) {
        super(elementNode);
    }
}
