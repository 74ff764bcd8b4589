package app.messaging;

/**
 * Edge holding an AudienceListPage, three hops from its items.
 */
public interface AudienceListResponseEdge extends GraphQlNodeMarker {
    AudienceListPage getListPage();

    default AudienceListPage asNodeRef() {
        return null;
    }
}
