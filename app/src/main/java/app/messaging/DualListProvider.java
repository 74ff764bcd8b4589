package app.messaging;

/**
 * A GraphQL node with: id node list, id leaf list.
 */
public interface DualListProvider extends GraphQlNodeMarker {
    ValueListProvider getIdNodeList();

    ValueListHolder getIdLeafList();
}
