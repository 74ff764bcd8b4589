/*
 * Wraps a node that holds one boolean flag, read by key on every call.
 */
package app.messaging;

public final class ToggleData extends BaseModel2 implements ToggleDataModel {
    public ToggleData(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public boolean isEnabled() {
        return ModelRuntime.getBooleanValue(-719005771);
    }
}
