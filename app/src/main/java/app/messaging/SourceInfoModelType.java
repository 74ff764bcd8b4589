package app.messaging;

/**
 * A GraphQL node with: source.
 */
public interface SourceInfoModelType extends GraphQlNodeMarker {
    ResultNode getSource();
}
