/*
 * Image element of MediaInfoNode with one nullable query text; same key as UrlNode2 and
 * PreviewUrlNode.
 */
package app.messaging;

public final class ThumbUrlNode extends GraphQLTreeNode implements QueryText {
    public ThumbUrlNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getQueryText() {
        return getCachedNullableString(816450959);
    }
}
