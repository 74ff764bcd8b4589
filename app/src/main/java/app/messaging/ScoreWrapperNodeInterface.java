package app.messaging;

/**
 * A GraphQL node with: score.
 */
public interface ScoreWrapperNodeInterface extends GraphQlNodeMarker {
    ScoreNode11Interface getScore();
}
