package app.messaging;

/**
 * The outer node of the participant chain, holding a LabelApi, as the tree model gives it.
 */
public interface MetaApi extends GraphQlNodeMarker {
    LabelApi getParticipantListHolder();
}
