/*
 * Forms the outer rich text layer, wrapper to RichTextHolder to RichTextContainer, where each
 * level is a nested tree.
 */
package app.messaging;

public final class RichTextWrapper extends BaseModelWithTree implements ReactionsApi {
    @Override
    public final ReactionApi getRichTextHolder() {
        return (ReactionApi) getCachedNullableTree(1026442562, RichTextHolder.class, -602162534);
    }

    public RichTextWrapper(int i, int[] iArr) {
        super(i, iArr);
    }
}
