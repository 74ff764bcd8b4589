/*
 * Holds an optional ValueLeaf child, returned as ValueLeafContract, under the child key shared
 * with ValueHolder26.
 */
package app.messaging;

public final class ValueRefHolder extends GraphQLTreeNode implements ValueRefContract{
    public ValueRefHolder(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ValueLeafContract getValueRef() {
        return (ValueLeafContract) getCachedNullableTree(1091464861, ValueLeaf.class, -1276387106);
    }
}
