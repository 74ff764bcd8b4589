package app.messaging;

/**
 * Holds a SourceNode, two hops from the SourceBase2.
 */
public interface SourceNodeHolder extends GraphQlNodeMarker {
    SourceNode getSourceHolder();
}
