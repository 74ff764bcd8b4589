/*
 * Holds a rich text container, read as a RichTextContainer nested tree and returned as
 * CommentListApi.
 */
package app.messaging;

public final class RichTextHolder extends BaseModelWithTree implements ReactionApi {
    @Override
    public final CommentListApi getRichTextContainer() {
        return (CommentListApi) getCachedNullableTree(-1221176959, RichTextContainer.class, -1979157355);
    }

    public RichTextHolder(int i, int[] iArr) {
        super(i, iArr);
    }
}
