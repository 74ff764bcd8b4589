/*
 * Returns the nested item as ItemApi, built as an ItemNode15 by
 * getCachedNullableConcreteReinterpret with three int arguments.
 */
package app.messaging;

public final class ItemWrapperNode3 extends GraphQlTree implements RefHolderA {
    public ItemWrapperNode3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ItemApi getItem() {
        return (ItemApi) getCachedNullableConcreteReinterpret(-317795951, -1738334440, ItemNode15.class, 1399477234);
    }
}
