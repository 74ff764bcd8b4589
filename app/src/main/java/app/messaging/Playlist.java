/*
 * Playlist reads slug and title strings by key, plus a visibility enum, a second title and an id
 * through inherited accessors.
 */
package app.messaging;

public final class Playlist extends GraphQlTree implements PlaylistInfo {
    public Playlist(int i, int[] iArr) {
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
        // Visibility uses getEnumField, which takes no key, only the
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE default.
        return (Visibility4) getEnumField(Visibility4.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getTitle2() {
        return getTitleValue();
    }

    @Override
    public String getId() {
        return getIdValue();
    }
}
