/*
 * Holds an optional ValueRecord5 child under the same key LinkHolder18 and ValueRefHolder use for
 * their children.
 */
package app.messaging;

public final class ValueHolder26 extends GraphQLTreeNode implements ValueHolderContract{
    public ValueHolder26(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ValueContract getValueHolder() {
        return (ValueContract) getCachedNullableTree(1091464861, ValueRecord5.class, 1413755866);
    }
}
