/*
 * Wraps a nullable post body built as Post3; Panel2 builds this class for its post detail.
 */
package app.messaging;

public final class PostWrapper extends GraphQLTreeNode implements PostWrapperModel {
    public PostWrapper(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public PostBodyModel getPostBody() {
        return (PostBodyModel) getCachedNullableTree(-1336153153, Post3.class, 1095767992);
    }
}
