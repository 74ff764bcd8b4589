package app.messaging;

/**
 * A GraphQL node with: source.
 */
public interface SourceViewModelType extends GraphQlNodeMarker {
    ResultNode getSource();
}
