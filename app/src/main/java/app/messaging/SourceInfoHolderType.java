package app.messaging;

/**
 * A GraphQL node with: source holder.
 */
public interface SourceInfoHolderType extends GraphQlNodeMarker {
    SourceInfoModelType getSourceHolder();
}
