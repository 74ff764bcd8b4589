package app.messaging;

/**
 * Node exposing a LinkModel4, as LinkHolderModel2 does.
 */
public interface ScoreNodeType extends GraphQlNodeMarker {
    LinkModel4 getLink();
}
