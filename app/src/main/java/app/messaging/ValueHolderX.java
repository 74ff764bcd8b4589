/*
 * Steps one level down a settings chain: its child node becomes a ValueHolderW2, or null if
 * missing.
 */
package app.messaging;

public final class ValueHolderX extends BaseModel2 implements SettingsProvider {
    public ValueHolderX(ElementNode node) {
        super(node);
    }

    @Override
    public SettingsHolder getSettingsHolder() {
        ElementNode node = runtime.getChildNode(-664008627);
        return node != null ? new ValueHolderW2(node) : null;
    }
}
