/*
 * Value child of ConfigNode2 holding a text, a label and a count, each read by a fixed key.
 */
package app.messaging;

public final class ValueNode7 extends GraphQLTreeNode implements SizedBlockProvider {
    public ValueNode7(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getValueText() {
        return getCachedNullableString(-730047437);
    }

    @Override
    public int getValueCount() {
        return getIntValue(1635686852);
    }

    @Override
    public String getValueLabel() {
        return getCachedNullableString(1176240459);
    }

    @Override
    public boolean hasValue() {
        // Checks hasFieldValue on the same key that getValueCount reads, so both refer to one
        // field.
        return hasFieldValue(1635686852);
    }
}
