package app.messaging;

/**
 * The callback of a community creation (held by CallbackHolder3).
 */
public interface CommunityCreationState2 {
}
