package app.messaging;

/**
 * An item node: its id, kind, priority and an optional reference to what it shows.
 */
public interface ItemNodeLike extends GraphQlNodeMarker {
    ItemKindEnum getItemKind();

    ItemRefLike getItemRef();

    PriorityEnum getPriority();

    String getId();
}
