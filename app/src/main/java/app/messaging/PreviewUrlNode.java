/*
 * Video element of MediaInfoNode with one nullable query label; same key as UrlNode2 and
 * ThumbUrlNode.
 */
package app.messaging;

public final class PreviewUrlNode extends GraphQLTreeNode implements QueryLabel {
    public PreviewUrlNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getQueryLabel() {
        return getCachedNullableString(816450959);
    }
}
