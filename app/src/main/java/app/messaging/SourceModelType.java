package app.messaging;

/**
 * A GraphQL node with: source.
 */
public interface SourceModelType extends GraphQlNodeMarker {
    ResultNode getSource();
}
