/*
 * A node that holds an optional rich text holder (ReactionApi). Tree models (RichTextWrapper) read
 * it as getRichTextHolder, stream models (Reaction2) as getProfile, the same field; each name hands
 * on to the other.
 */
package app.messaging;

public interface ReactionsApi extends GraphQlNodeMarker {
    default ReactionApi getRichTextHolder() {
        return getProfile();
    }

    default ReactionApi getProfile() {
        return getRichTextHolder();
    }
}
