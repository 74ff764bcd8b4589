/*
 * Container with two parts: the first group comes from getCachedNullableConcreteReinterpret, which
 * takes two leading constants, and the second items from getWrappedReinterpret.
 */
package app.messaging;

public final class Container3 extends GraphQlTree implements Container4 {
    public Container3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BankHolderData getFirstGroup() {
        return (BankHolderData) getCachedNullableConcreteReinterpret(-1523556120, 2479791, GroupHolder6.class, -1598612265);
    }

    @Override
    public final BankInfoHolderData getSecondItems() {
        return (BankInfoHolderData) getWrappedReinterpret(ItemHolder10.class, 322507072);
    }
}
