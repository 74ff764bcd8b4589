/*
 * Exposes the paginated list holder nested inside this node.
 */
package app.messaging;

public interface PaginatedContainer extends GraphQlNodeMarker {
    PaginatedListHolder getPaginatedList();
}
