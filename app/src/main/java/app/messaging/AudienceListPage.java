package app.messaging;

/**
 * Page holding an AudienceListNode, two hops from its items.
 */
public interface AudienceListPage extends GraphQlNodeMarker {
    AudienceListNode getListNode();
}
