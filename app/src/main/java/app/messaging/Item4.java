/*
 * Item4 reads a path and a title by key, sharing the title key with Playlist and Folder2, and
 * reads a display name through an inherited accessor.
 */
package app.messaging;

public final class Item4 extends GraphQlTree implements ItemInfo2 {
    public Item4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getPath() {
        return getCachedNullableString(-1473781449);
    }

    @Override
    public String getTitle() {
        return getCachedNullableString(-979805852);
    }

    @Override
    public String getDisplayName() {
        return getDisplayNameValue();
    }
}
