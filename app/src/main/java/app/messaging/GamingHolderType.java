package app.messaging;

/**
 * Holder that exposes a GamingStateType through getGamingState.
 */
public interface GamingHolderType extends GraphQlNodeMarker {
    GamingStateType getGamingState();
}
