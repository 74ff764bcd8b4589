/*
 * Exposes one nullable string value read by its key for ValueContract.
 */
package app.messaging;

public final class ValueRecord5 extends GraphQLTreeNode implements ValueContract{
    public ValueRecord5(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getValue() {
        return getCachedNullableString(-2087866074);
    }
}
