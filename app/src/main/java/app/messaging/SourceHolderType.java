package app.messaging;

/**
 * A GraphQL node with: source holder.
 */
public interface SourceHolderType extends GraphQlNodeMarker {
    SourceModelType getSourceHolder();
}
