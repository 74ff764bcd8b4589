package app.messaging;

/**
 * A node wrapping a link, with its title and subtitle.
 */
public interface LinkWrapperApi {
    Object getLink();

    default String getSubtitle() {
        return null;
    }

    default void release() {
    }

    default String getTitle() {
        return null;
    }

    default void reset() {
    }
}
