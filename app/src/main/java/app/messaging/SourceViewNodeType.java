package app.messaging;

/**
 * A GraphQL node with: source holder.
 */
public interface SourceViewNodeType extends GraphQlNodeMarker {
    SourceViewHolderType getSourceHolder();
}
