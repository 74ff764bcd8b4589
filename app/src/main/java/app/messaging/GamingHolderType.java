package app.messaging;

/**
 * Holder that exposes a GamingStateType through getGamingState.
 */
public interface GamingHolderType extends GraphQlNodeMarker {
    default GamingStateType getGamingState() {
        return getScoreDetails();
    }

    /** The same child as getGamingState, as MatchScoreHolder names it (same key): each hands on to its pair. */
    default GamingStateType getScoreDetails() {
        return getGamingState();
    }
}
