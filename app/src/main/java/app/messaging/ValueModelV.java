/*
 * Reads a value label string and an active flag from its element node by integer field keys.
 */
package app.messaging;

public final class ValueModelV extends BaseModel2 implements StateHolder {
    public ValueModelV(ElementNode node) {
        super(node);
    }

    public String getValueLabel() {
        return runtime.getStringField(-1739105871);
    }

    @Override
    public boolean isActive() {
        return runtime.getBooleanField(-1867169789);
    }

    @Override
    public String getStateName() {
        return getValueLabel();
    }
}
