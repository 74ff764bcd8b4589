/*
 * Wraps a tree node as a label paired with a count, each read from its own field key.
 */
package app.messaging;

public final class NamedCountModel extends GraphQLTreeNode implements LabeledCountNode {
    public NamedCountModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getLabel() {
        // Returns null when the label field is absent, while getCount always yields an int.
        return getCachedNullableString(-867509719);
    }

    @Override
    public int getCount() {
        return getIntValue(94851343);
    }
}
