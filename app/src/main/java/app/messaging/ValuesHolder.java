/*
 * Wraps one required ValueHolder26 child obtained through the required-child helper, returned as
 * ValueHolderContract.
 */
package app.messaging;

public final class ValuesHolder extends GraphQLTreeNode implements ValuesContract{
    public ValuesHolder(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ValueHolderContract getValues() {
        return (ValueHolderContract) getRequiredChildTree(ValueHolder26.class, 171304047);
    }
}
