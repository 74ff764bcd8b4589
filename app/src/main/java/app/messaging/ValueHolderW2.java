/*
 * Wraps one child node as ValueModelV for getStateHolder, and returns null when getChildNode finds
 * none.
 */
package app.messaging;

public final class ValueHolderW2 extends BaseModel2 implements SettingsHolder {
    public ValueHolderW2(ElementNode node) {
        super(node);
    }

    @Override
    public StateHolder getStateHolder() {
        ElementNode node = runtime.getChildNode(-1084680700);
        return node != null ? new ValueModelV(node) : null;
    }
}
