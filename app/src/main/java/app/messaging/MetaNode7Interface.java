package app.messaging;

/**
 * A GraphQL node with: index, length, meta, hidden, pinned.
 */
public interface MetaNode7Interface extends GraphQlNodeMarker {
    int getIndex();

    int getLength();

    DetailNode11Interface getMeta();

    boolean isHidden();

    boolean isPinned();
}
