package app.messaging;

/**
 * A GraphQL node with: status holder.
 */
public interface StatusHolderModel2 extends GraphQlNodeMarker {
    SourceHolder32 getStatusHolder();
}
