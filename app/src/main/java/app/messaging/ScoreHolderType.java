package app.messaging;

/**
 * Holds a ScoreNodeType, two hops from its LinkModel4.
 */
public interface ScoreHolderType extends GraphQlNodeMarker {
    ScoreNodeType getScore();
}
