/*
 * Exposes an item's identity fields: keyed strings and a revision, plus an id and a name read
 * through ContinuationHelper.
 */
package app.messaging;

public final class IdNamedNode extends BaseModel2 implements ItemIdentity {
    @Override
    public final String getExternalId() {
        return ModelRuntime.getString(922907249);
    }

    @Override
    public final int getRevision() {
        return ModelRuntime.getInt(1055250592);
    }

    @Override
    public final String getSlug() {
        return ModelRuntime.getString(-196438298);
    }

    @Override
    public final String getTargetUrl() {
        return ModelRuntime.getString(1565793390);
    }

    @Override
    public final String getCanonicalUrl() {
        return ModelRuntime.getString(1123245069);
    }

    /**
     * Reports only whether the key behind isCached has any value, the same test
     * PagedNode.hasPagedA makes; isCached returns that field's boolean.
     */
    @Override
    public final boolean isVerified() {
        return ModelRuntime.hasFieldValue(1085609615);
    }

    /**
     * Presence test for the key that getRevision reads, so a revision of zero can be told apart
     * from no revision.
     */
    @Override
    public final boolean isIndexed() {
        return ModelRuntime.hasFieldValue(1055250592);
    }

    @Override
    public final boolean isCached() {
        return ModelRuntime.getBoolean(1085609615);
    }

    @Override
    public final String getId() {
        return ContinuationHelper.readId(this);
    }

    @Override
    public final String getName() {
        return ContinuationHelper.readName(this);
    }

    public IdNamedNode(ElementNode elementNode) {
        super(elementNode);
    }
}
