/*
 * Pair of a label and an int value; the value key is the same one that EnumValueModel.getValue
 * reads.
 */
package app.messaging;

public final class LabelValueModel extends GraphQLTreeNode implements LabelValueShape {
    public LabelValueModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public String getLabelText() {
        return getCachedNullableString(3076014);
    }

    @Override
    public int getValue() {
        return getIntValue(111972721);
    }
}
