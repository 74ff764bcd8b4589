/*
 * Wraps one required ValueRefHolder child through the required-child helper, returned as
 * ValueRefContract.
 */
package app.messaging;

public final class ValueListHolder2 extends GraphQLTreeNode implements ValueListContract{
    public ValueListHolder2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ValueRefContract getValueList() {
        return (ValueRefContract) getRequiredChildTree(ValueRefHolder.class, -254882896);
    }
}
