package app.messaging;

/**
 * A GraphQL node with: source.
 */
public interface SourceAssetModelType extends GraphQlNodeMarker {
    ResultNode getSource();
}
