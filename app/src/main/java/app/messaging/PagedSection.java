/*
 * Section node that exposes its PageInfo for pagination.
 */
package app.messaging;

public interface PagedSection extends GraphQlNodeMarker {
    PageInfo getPageInfo();
}
