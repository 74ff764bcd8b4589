package app.messaging;

/**
 * Holder exposing a SourceBase2, the same getter as SourceNode.
 */
public interface SourceHolderBase extends GraphQlNodeMarker {
    SourceBase2 getSource();

}
