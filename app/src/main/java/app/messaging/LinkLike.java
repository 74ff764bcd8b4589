/*
 * Gives a tree model's link node as thirteen getters, each defaulting to null, so an implementer
 * overrides only the children it reads and every other getter answers null.
 */
package app.messaging;

/**
 * The link node of a tree model (its id, kind and link).
 */
public interface LinkLike extends GraphQlNodeMarker {
    default UriLike getLink() {
        return null;
    }

    default UriLike getLinkA() {
        return null;
    }

    default MediaLike getLinkB() {
        return null;
    }

    default UriLikeB getLinkC() {
        return null;
    }

    default String getKind() {
        return null;
    }

    default UriLikeC getLinkD() {
        return null;
    }

    default UriLikeD getLinkE() {
        return null;
    }

    /**
     * getSection shares MediaLike with getLinkB, and getVideo, getAudio and getDocument share
     * their types with getLinkC, getLinkD and getLinkE respectively.
     */
    default MediaLike getSection() {
        return null;
    }

    default UriLikeB getVideo() {
        return null;
    }

    default UriLikeC getAudio() {
        return null;
    }

    default UriLikeD getDocument() {
        return null;
    }

    default String getUrl() {
        return null;
    }

    default String getId() {
        return null;
    }
}
