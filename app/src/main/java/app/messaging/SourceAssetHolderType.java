package app.messaging;

/**
 * A GraphQL node with: source holder.
 */
public interface SourceAssetHolderType extends GraphQlNodeMarker {
    SourceAssetModelType getSourceHolder();
}
