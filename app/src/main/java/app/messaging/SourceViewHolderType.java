package app.messaging;

/**
 * A GraphQL node with: source holder.
 */
public interface SourceViewHolderType extends GraphQlNodeMarker {
    SourceViewModelType getSourceHolder();
}
