package app.messaging;

/**
 * Edge holding an AudienceListPage, three hops from its items.
 */
public interface AudienceListResponseEdge extends GraphQlNodeMarker {
    default AudienceListPage getListPage() {
        return asNodeRef();
    }

    default AudienceListPage asNodeRef() {
        return null;
    }
}
