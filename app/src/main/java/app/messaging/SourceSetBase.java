package app.messaging;

/**
 * Node exposing a SourceWrapperBase, which SourceGroupBase wraps.
 */
public interface SourceSetBase extends GraphQlNodeMarker {
    SourceWrapperBase getSourceWrapper();
}
