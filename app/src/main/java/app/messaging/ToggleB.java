package app.messaging;

/**
 * Reports shareability from a boolean field. ToggleA.isDismissible reads the same key.
 */
public final class ToggleB extends BaseModel2 implements ShareHolder {

    @Override
    public boolean isShareable() {
        return ModelRuntime.getBoolean(-993228113);
    }

    public ToggleB(ElementNode elementNode) {
        super(elementNode);
    }
}
