/*
 * Wraps a backing element as a section that offers an optional ItemListNode9 and a list of
 * FlagSet5 values.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemListHolder12 extends BaseModel2 implements RichSectionBase {
    /**
     * Returns null when no child exists under its key, so a section can exist without a list.
     */
    @Override // app.messaging.RichSectionBase
    public RichBase getItemList() {
        ElementNode node = element.getNode(-1571615911);
        if (node != null) {
            return new ItemListNode9(node);
        }
        return null;
    }

    @Override // app.messaging.RichSectionBase
    public ImmutableList getFlags() {
        return element.getEnumList(-290659267, FlagSet5.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public ItemListHolder12(ElementNode backingRecord) {
        super(backingRecord);
    }
}
