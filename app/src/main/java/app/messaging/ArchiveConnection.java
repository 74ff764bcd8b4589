/*
 * A page of archived items in a GraphQL response, as the archive edges hold it.
 */
package app.messaging;

public interface ArchiveConnection extends GraphQlNodeMarker {
}
