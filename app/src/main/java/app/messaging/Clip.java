/*
 * Describes a clip inside Album: id and URL strings, a Photo3 with dimensions, and the base id.
 * The clip id and URL reuse the constants of Video3's video id and thumbnail URL.
 */
package app.messaging;

public final class Clip extends GraphQlTree implements VideoRefSpec {
    public Clip(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public String getClipId() {
        return getCachedNullableString(1128191036);
    }

    @Override
    public MediaDimensionsSpec2 getPhoto() {
        return getNullableTree(Photo3.class, 1011734819);
    }

    @Override
    public String getClipUrl() {
        return getCachedNullableString(752641086);
    }

    @Override
    public String getId() {
        return getIdField();
    }
}
