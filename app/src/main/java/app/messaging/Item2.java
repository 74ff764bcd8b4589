/*
 * Exposes a GraphQlTree node as an Item with a display name, an entry type and an action holder
 * built as ActionHolder4.
 */
package app.messaging;

public final class Item2 extends GraphQlTree implements Item {

    public Item2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getDisplayName() {
        return getDisplayNameString();
    }

    @Override
    public EntryType getEntryType() {
        return (EntryType) getCachedEnum(109780401, EntryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public SpanProvider6 getActionHolder() {
        // Entry4.getItem reads the same key but builds ItemHolder.
        return (SpanProvider6) getCachedNullableTree(-1422950858, ActionHolder4.class, 20251797);
    }
}
