package app.messaging;

/**
 * Node exposing a LinkModel4, the same return type as ScoreNodeType.
 */
public interface LinkHolderModel2 extends GraphQlNodeMarker {
    default LinkModel4 getLink() {
        return null;
    }

    default LinkModel4 getReference() {
        return null;
    }
}
