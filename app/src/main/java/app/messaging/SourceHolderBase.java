package app.messaging;

/**
 * Holder exposing a SourceBase2, the same getter as SourceNode.
 */
public interface SourceHolderBase extends GraphQlNodeMarker {
    default SourceBase2 getSource() {
        return null;
    }

    default SourceBase2 getDetails() {
        return null;
    }
}
