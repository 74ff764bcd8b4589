/*
 * Holder exposing bank info as an Items2 subtree under the same key GroupHolder6 uses for Group5.
 */
package app.messaging;

public final class ItemHolder10 extends GraphQlTree implements BankInfoHolderData {
    public ItemHolder10(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BankInfoData getItems() {
        return (BankInfoData) getCachedNullableTree(-1788489720, Items2.class, 1719623070);
    }
}
