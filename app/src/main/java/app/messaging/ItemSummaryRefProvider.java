package app.messaging;

/**
 * A GraphQL node with: summary.
 */
public interface ItemSummaryRefProvider extends GraphQlNodeMarker {
    VersionedPayloadProvider getSummary();
}
