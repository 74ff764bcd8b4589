package app.messaging;

/**
 * Holds a ScoreNodeType, two hops from its LinkModel4.
 */
public interface ScoreHolderType extends GraphQlNodeMarker {
    default ScoreNodeType getScore() {
        return null;
    }

    default ScoreNodeType getScoreNode() {
        return null;
    }

    default ScoreNodeType getSession() {
        return null;
    }
}
