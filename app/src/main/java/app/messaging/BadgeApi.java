package app.messaging;

/**
 * A badge node. Models give it as a uri, as a link or as participant details; each gives only its
 * own, the others read as null.
 */
public interface BadgeApi extends GraphQlNodeMarker {
    default String getUri() {
        return null;
    }

    default LinkApi getLink() {
        return null;
    }

    default ParticipantDetailsType getParticipantDetails() {
        return null;
    }
}
