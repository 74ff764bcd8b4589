package app.messaging;

/**
 * Node exposing a SourceBase2, which SourceNodeHolder wraps.
 */
public interface SourceNode extends GraphQlNodeMarker {
    SourceBase2 getSource();
}
