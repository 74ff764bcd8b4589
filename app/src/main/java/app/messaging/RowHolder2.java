/*
 * Holder exposing the row list as a ListHolder34 subtree, under the key GroupHolder6 and
 * ItemHolder10 also use.
 */
package app.messaging;

public final class RowHolder2 extends GraphQlTree implements AddressHolderData {
    public RowHolder2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final AddressListWrapperData getListHolder() {
        return (AddressListWrapperData) getCachedNullableTree(-1788489720, ListHolder34.class, 2088505004);
    }
}
