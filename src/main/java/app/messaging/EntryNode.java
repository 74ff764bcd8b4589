/*
 * Reads an entry: a key string, an enabled flag, a TagGroup detail, and an id and name from
 * keyless helpers.
 */
package app.messaging;

public final class EntryNode extends GraphQlTree implements EntryLike {
    public EntryNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getEntryKey() {
        return getCachedNullableString(50511102);
    }

    @Override
    public boolean isEntryEnabled() {
        return getBooleanValue(47100908);
    }

    @Override
    public EntryDetailLike getEntryDetail() {
        return (EntryDetailLike) getCachedNullableTree(-1185250696, TagGroup.class, -1028285919);
    }

    @Override
    public String getId() {
        return readIdString();
    }

    @Override
    public String getName() {
        return readNameString();
    }
}
