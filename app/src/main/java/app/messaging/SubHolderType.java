package app.messaging;

/**
 * A GraphQL node with: sub holder.
 */
public interface SubHolderType extends GraphQlNodeMarker {
    SubRefType getSubHolder();
}
