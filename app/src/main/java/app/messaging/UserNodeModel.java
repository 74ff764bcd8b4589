/*
 * Describes an item's identity: id, name, external id, slug, two URLs and a revision, each read
 * through inherited getters, mostly by integer field key.
 */
package app.messaging;

public final class UserNodeModel extends GraphQlTree implements ItemIdentity {
    public UserNodeModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getExternalId() {
        return getCachedNullableString(922907249);
    }

    @Override
    public int getRevision() {
        return getIntValue(1055250592);
    }

    @Override
    public String getSlug() {
        return getCachedNullableString(-196438298);
    }

    @Override
    public String getTargetUrl() {
        return getCachedNullableString(1565793390);
    }

    @Override
    public String getCanonicalUrl() {
        return getCachedNullableString(1123245069);
    }

    @Override
    public boolean isVerified() {
        // Reports presence of the same key that isCached reads as a boolean, a key NodeEdgeModel
        // also uses for its selection flag.
        return hasFieldValue(1085609615);
    }

    @Override
    public boolean isIndexed() {
        // Checks presence on the key getRevision reads, not on a separate field of its own.
        return hasFieldValue(1055250592);
    }

    @Override
    public boolean isCached() {
        return getBooleanValue(1085609615);
    }

    @Override
    public String getId() {
        return getCachedId();
    }

    @Override
    public String getName() {
        return getCachedName();
    }

}
