/*
 * A comment of the close friends feed: its id (null until the server gives one; a local comment
 * has a local id instead), its author, time, text, reactions and attachment, the comment it
 * replies to, its reply count, and whether it is pending, liked or highlighted.
 */
package app.messaging;

import common.CommentAttachment;

import java.util.Iterator;
import java.util.List;

public final class CloseFriendsFeedComment {

    public final CommentAttachment attachment;
    public final Long createdAt;
    public final String id;
    public final String authorId;
    public final String authorName;
    public final String authorPicUrl;
    public final String text;
    public final String localId;
    public final String parentCommentId;
    public final String feedbackId;
    public final List reactions;
    public final int replyCount;
    public final boolean isPending;
    public final boolean isLiked;
    public final boolean isHighlighted;

    public CloseFriendsFeedComment(CommentAttachment attachment, Long createdAt, String id, String authorId,
            String authorName, String authorPicUrl, String text, String localId, String parentCommentId,
            String feedbackId, List reactions, int replyCount, boolean isPending, boolean isLiked,
            boolean isHighlighted) {
        this.attachment = attachment;
        this.createdAt = createdAt;
        this.id = id;
        this.authorId = authorId;
        this.authorName = authorName;
        this.authorPicUrl = authorPicUrl;
        this.text = text;
        this.localId = localId;
        this.parentCommentId = parentCommentId;
        this.feedbackId = feedbackId;
        this.reactions = reactions;
        this.replyCount = replyCount;
        this.isPending = isPending;
        this.isLiked = isLiked;
        this.isHighlighted = isHighlighted;
    }

    /** The id of the next comment of the iterator. */
    public static String nextId(Iterator comments) {
        return ((CloseFriendsFeedComment) comments.next()).id;
    }
}
