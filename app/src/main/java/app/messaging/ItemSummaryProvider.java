package app.messaging;

/**
 * A GraphQL node with: summary.
 */
public interface ItemSummaryProvider extends GraphQlNodeMarker {
    VersionedPayloadProvider getSummary();
}
