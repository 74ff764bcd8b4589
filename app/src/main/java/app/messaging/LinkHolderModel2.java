package app.messaging;

/**
 * Node exposing a LinkModel4, the same return type as ScoreNodeType.
 */
public interface LinkHolderModel2 extends GraphQlNodeMarker {
    LinkModel4 getLink();
}
