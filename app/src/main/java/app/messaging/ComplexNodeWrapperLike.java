package app.messaging;

/**
 * A GraphQL node with: complex node holder.
 */
public interface ComplexNodeWrapperLike extends GraphQlNodeMarker {
    ComplexNodeHolderLike getComplexNodeHolder();
}
