package app.messaging;

/**
 * Reports dismissibility from a boolean field. ToggleB.isShareable reads the same key.
 */
public final class ToggleA extends BaseModel2 implements DismissHolder {

    @Override
    public boolean isDismissible() {
        return ModelRuntime.getBoolean(-993228113);
    }

    public ToggleA(ElementNode elementNode) {
        super(elementNode);
    }
}
