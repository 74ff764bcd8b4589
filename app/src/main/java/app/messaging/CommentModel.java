package app.messaging;

/**
 * A comment: its author, body, permalink, timestamp, title, likes and id.
 */
public interface CommentModel {
    Strings2Model getAuthorInfo();

    String getBody();

    String getPermalink();

    String getTimestamp();

    String getTitle();

    boolean hasLikes();

    boolean isLiked();

    String getId();
}
