/*
 * The model that CommentRefs implements: its video holder, comment and image size children.
 */
package app.messaging;

public interface CommentRefsModel {
    MediaHolderModel2 getVideoHolder();

    CommentModel getCommentInfo();

    ImageSize2Model getImageSize();
}
