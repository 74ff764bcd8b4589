/*
 * URL element of MediaNode12 with one nullable query string; ThumbUrlNode and PreviewUrlNode read
 * the same key.
 */
package app.messaging;

public final class UrlNode2 extends GraphQLTreeNode implements QuerySource {
    public UrlNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getQuery() {
        return getCachedNullableString(816450959);
    }
}
