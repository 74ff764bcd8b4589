/*
 * Folder2 repeats Playlist's getters under FolderInfo, with the same slug and title keys and the
 * same inherited accessors.
 */
package app.messaging;

public final class Folder2 extends GraphQlTree implements FolderInfo {
    public Folder2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getSlug() {
        return getCachedNullableString(-2033115896);
    }

    @Override
    public String getTitle() {
        return getCachedNullableString(-979805852);
    }

    @Override
    public Visibility4 getVisibility() {
        return (Visibility4) getEnumField(Visibility4.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getTitle2() {
        // getTitle2 uses the inherited getTitleValue while getTitle reads a keyed nullable string,
        // so the two come from separate reads.
        return getTitleValue();
    }

    @Override
    public String getId() {
        return getIdValue();
    }
}
