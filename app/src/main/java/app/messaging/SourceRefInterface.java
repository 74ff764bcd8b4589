package app.messaging;

/**
 * A GraphQL node with: source.
 */
public interface SourceRefInterface extends GraphQlNodeMarker {
    SourceInterface getSource();
}
