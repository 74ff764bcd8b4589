/*
 * A node that holds a list of timed links and an optional rich text (CaptionApi). Tree models
 * (RichTextContainer) read them as getTimedLinks/getRichText, stream models (CommentList2) as
 * getComments/getReply, the same fields; each name hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface CommentListApi extends GraphQlNodeMarker {
    default CaptionApi getRichText() {
        return getReply();
    }

    default CaptionApi getReply() {
        return getRichText();
    }

    default ImmutableList getTimedLinks() {
        return getComments();
    }

    default ImmutableList getComments() {
        return getTimedLinks();
    }
}
