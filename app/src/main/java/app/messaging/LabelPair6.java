/*
 * Reads a label string and a hint string from one node, the single label pair that ItemAttributes
 * exposes.
 */
package app.messaging;

public final class LabelPair6 extends GraphQLTreeNode implements LabelPair7 {
    public LabelPair6(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public String getLabel() {
        return getCachedNullableString(1331805594);
    }

    @Override
    public String getHint() {
        return getCachedNullableString(715085080);
    }
}
