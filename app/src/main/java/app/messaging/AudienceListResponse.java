package app.messaging;

/**
 * Top of a four-hop chain that ends at AudienceListItems.
 */
public interface AudienceListResponse extends GraphQlNodeMarker {
    default AudienceListResponseEdge getListResponseEdge() {
        return getParent();
    }

    default AudienceListResponseEdge getParent() {
        return null;
    }
    default AudienceListResponseEdge asEdgeRef() { return null; }
}
