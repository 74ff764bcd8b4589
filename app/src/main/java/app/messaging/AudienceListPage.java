package app.messaging;

/**
 * Page holding an AudienceListNode, two hops from its items.
 */
public interface AudienceListPage extends GraphQlNodeMarker {
    default AudienceListNode getListNode() {
        return getViewsNode();
    }

    default AudienceListNode getViewsNode() {
        return null;
    }
    default AudienceListNode asNodeRef() { return null; }
}
