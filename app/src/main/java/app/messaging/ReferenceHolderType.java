package app.messaging;

/**
 * A GraphQL node with: reference holder.
 */
public interface ReferenceHolderType extends GraphQlNodeMarker {
    ReferenceType getReferenceHolder();
}
