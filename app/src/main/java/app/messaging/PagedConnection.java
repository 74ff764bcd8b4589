/*
 * Connection node that gives access to its PageInfo for paging.
 */
package app.messaging;

public interface PagedConnection extends GraphQlNodeMarker {
    PageInfo getPageInfo();
}
