/*
 * Reports a focused flag and whether that flag is present; both methods pass the same key to their
 * helpers.
 */
package app.messaging;

public final class FocusNode extends GraphQlTree implements FocusValue {
    public FocusNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final boolean isFocused() {
        return getBooleanValue(1596601403);
    }

    @Override
    public final boolean hasFocusedValue() {
        return hasFieldValue(1596601403);
    }
}
