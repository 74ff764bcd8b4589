package app.messaging;

/**
 * A GraphQL node with: length, node ref, start offset, leading, trailing.
 */
public interface SpanSliceParent extends GraphQlNodeMarker {
    int getLength();

    IdentifiedHolder3 getNodeRef();

    int getStartOffset();

    boolean isLeading();

    boolean isTrailing();
}
