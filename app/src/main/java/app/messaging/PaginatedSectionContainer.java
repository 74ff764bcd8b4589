/*
 * Exposes the paginated section holder nested inside this node.
 */
package app.messaging;

public interface PaginatedSectionContainer extends GraphQlNodeMarker {
    PaginatedSectionHolder getPaginatedSection();
}
