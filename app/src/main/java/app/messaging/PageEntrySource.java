package app.messaging;

/**
 * A GraphQL node with: page entry.
 */
public interface PageEntrySource extends GraphQlNodeMarker {
    Labels getPageEntry();
}
