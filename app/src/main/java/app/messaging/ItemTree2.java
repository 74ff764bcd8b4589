/*
 * Tree-backed item exposing its mode and state enums. Each read falls back to the
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant passed to the base lookup.
 */
package app.messaging;

public final class ItemTree2 extends TreeWithBuilder implements ItemTreeInterface {
    public ItemTree2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ItemMode getMode() {
        return (ItemMode) getEnumField(ItemMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public ItemState getItemState() {
        return (ItemState) getCachedEnum(-2079559207, ItemState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
