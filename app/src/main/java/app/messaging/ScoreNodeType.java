package app.messaging;

/**
 * Node exposing a LinkModel4, as LinkHolderModel2 does.
 */
public interface ScoreNodeType extends GraphQlNodeMarker {
    LinkModel4 getLink();

    default LinkModel4 getSessionDetails() {
        return null;
    }

    default LinkModel4 getScore() {
        return null;
    }
}
