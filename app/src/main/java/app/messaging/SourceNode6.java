package app.messaging;

/**
 * Node exposing a SourceBase2, which SourceNodeHolder wraps.
 */
public interface SourceNode6 extends GraphQlNodeMarker {
    SourceBase2 getSource();
}
