package app.messaging;

/**
 * A GraphQL node with: source holder.
 */
public interface SourceInfoNodeType extends GraphQlNodeMarker {
    SourceInfoHolderType getSourceHolder();
}
