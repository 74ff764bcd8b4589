package app.messaging;

/**
 * A GraphQL node with: complex node.
 */
public interface ComplexNodeHolderLike extends GraphQlNodeMarker {
    ComplexNodeLike getComplexNode();
}
