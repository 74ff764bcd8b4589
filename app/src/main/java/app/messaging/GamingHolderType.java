package app.messaging;

/**
 * Holder that exposes a GamingStateType through getGamingState.
 */
public interface GamingHolderType extends GraphQlNodeMarker {
    default GamingStateType getGamingState() {
        return null;
    }
}
