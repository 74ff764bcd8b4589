package app.messaging;

/**
 * The outer node of the participant chain, holding a LabelApi. The tree model gives it as
 * participantListHolder and the element-node model as summary; each gives only its own, the
 * other reads as null.
 */
public interface MetaApi extends GraphQlNodeMarker {
    default LabelApi getParticipantListHolder() {
        return null;
    }

    default LabelApi getSummary() {
        return null;
    }
}
