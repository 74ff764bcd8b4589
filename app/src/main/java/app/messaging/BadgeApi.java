package app.messaging;

/**
 * A badge node. Models give it as a uri or as a link; each gives only its own, the other reads as
 * null.
 */
public interface BadgeApi extends GraphQlNodeMarker {
    default String getUri() {
        return null;
    }

    default LinkApi getLink() {
        return null;
    }
}
