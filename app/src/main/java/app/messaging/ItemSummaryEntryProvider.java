package app.messaging;

/**
 * A GraphQL node with: summary.
 */
public interface ItemSummaryEntryProvider extends GraphQlNodeMarker {
    VersionedPayloadProvider getSummary();
}
