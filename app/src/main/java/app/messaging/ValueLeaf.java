/*
 * Exposes one nullable string read by a key different from the value key in ValueRecord5.
 */
package app.messaging;

public final class ValueLeaf extends GraphQLTreeNode implements ValueLeafContract{
    public ValueLeaf(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getValue() {
        return getCachedNullableString(-213752235);
    }
}
