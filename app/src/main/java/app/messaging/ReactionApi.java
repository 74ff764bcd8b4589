/*
 * A node that holds an optional rich text container (CommentListApi). Tree models (RichTextHolder)
 * read it as getRichTextContainer, stream models (Comment2) as getReactions, the same field; each
 * name hands on to the other.
 */
package app.messaging;

public interface ReactionApi extends GraphQlNodeMarker {
    default CommentListApi getRichTextContainer() {
        return getReactions();
    }

    default CommentListApi getReactions() {
        return getRichTextContainer();
    }
}
