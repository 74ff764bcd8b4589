/*
 * Exposes a GraphQlTree node as Entry2 with an entry type, a display name and an item child built
 * as ItemHolder.
 */
package app.messaging;

public final class Entry4 extends GraphQlTree implements Entry2 {

    public Entry4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public EntryType getEntryType() {
        return (EntryType) getCachedEnum(109780401, EntryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getDisplayName() {
        return getDisplayNameString();
    }

    @Override
    public SpanProvider3 getItem() {
        // Item2 and Section3 also read key -1422950858, each building its own class.
        return (SpanProvider3) getCachedNullableTree(-1422950858, ItemHolder.class, 1401748849);
    }
}
