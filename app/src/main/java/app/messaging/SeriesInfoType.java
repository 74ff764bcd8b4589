package app.messaging;

/**
 * Series info leading to a CommentsConnection, as CommentsNode does.
 */
public interface SeriesInfoType extends GraphQlNodeMarker {
    CommentsConnection getConnection();
}
