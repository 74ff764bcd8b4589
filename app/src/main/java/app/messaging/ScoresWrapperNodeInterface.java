package app.messaging;

/**
 * A GraphQL node with: score wrapper.
 */
public interface ScoresWrapperNodeInterface extends GraphQlNodeMarker {
    ScoreWrapperNodeInterface getScoreWrapper();
}
