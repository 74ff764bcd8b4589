package app.messaging;

/**
 * Node exposing a LinkModel4, as LinkHolderModel2 does.
 */
public interface ScoreNodeType extends GraphQlNodeMarker {
    default LinkModel4 getLink() {
        return null;
    }

    default LinkModel4 getSessionDetails() {
        return null;
    }

    default LinkModel4 getScore() {
        return null;
    }
}
