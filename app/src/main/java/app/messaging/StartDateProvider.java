package app.messaging;

/**
 * The view of a model that ThumbNode2 and CommentNode share.
 */
public interface StartDateProvider {
    default GraphQlTree getStartDate() {
        return null;
    }
}

