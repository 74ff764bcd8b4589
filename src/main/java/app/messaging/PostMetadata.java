/*
 * Exposes two flags, a total count, a comment count subtree, a comment node subtree and an id. Its
 * flag and count keys match PhotoMetadata's, but it has no tertiary flag.
 */
package app.messaging;

public final class PostMetadata extends GraphQlTree implements PostMetadataFields {
    public PostMetadata(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public boolean getPrimaryFlag() {
        return getBooleanValue(904391041);
    }

    @Override
    public boolean getSecondaryFlag() {
        return getBooleanValue(-186632927);
    }

    @Override
    public int getTotalCount() {
        // Pairs with hasTotalCount, which checks the same key.
        return getIntValue(-1120985297);
    }

    @Override
    public CommentCount2Fields getCommentCount() {
        // Key -867503855 yields a CommentCount2 here; other classes read the same key as UserList4
        // or BadgeList9.
        return (CommentCount2Fields) getCachedNullableTree(-867503855, CommentCount2.class, 220454870);
    }

    @Override
    public CommentNode5Fields getCommentNode() {
        return (CommentNode5Fields) getCachedNullableTree(-2043453801, CommentNode5.class, 1887750799);
    }

    @Override
    public boolean hasPrimaryFlag() {
        return hasFieldValue(904391041);
    }

    @Override
    public boolean hasSecondaryFlag() {
        return hasFieldValue(-186632927);
    }

    @Override
    public boolean hasTotalCount() {
        return hasFieldValue(-1120985297);
    }

    @Override
    public String getId() {
        return readId();
    }
}
