/*
 * Pairs a long time value with an optional ItemCollection2 for TimedItemBase.
 */
package app.messaging;

public final class TimedItem3 extends TreeWithGraphQL implements TimedItemBase {
    public TimedItem3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.TimedItemBase
    public final long getTime() {
        return super.getTimeValue(250394228);
    }

    @Override // app.messaging.TimedItemBase
    public final ItemCollectionBase getCollection() {
        return (ItemCollectionBase) super.getCachedNullableTree(1155616774, ItemCollection2.class, -1993759463);
    }

    @Override // app.messaging.TimedItemBase
    public final boolean hasTime() {
        // Passes the same key as getTime to hasFieldValue, mirroring the hasVersion and getVersion
        // pair in VersionedConfig.
        return super.hasFieldValue(250394228);
    }
}
