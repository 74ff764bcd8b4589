package app.messaging;

/**
 * Top of a four-hop chain that ends at AudienceListItems.
 */
public interface AudienceListResponse extends GraphQlNodeMarker {
    AudienceListResponseEdge getListResponseEdge();
}
