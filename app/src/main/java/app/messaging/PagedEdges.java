/*
 * Edges node that exposes PageInfo, the same shape as PagedConnection.
 */
package app.messaging;

public interface PagedEdges extends GraphQlNodeMarker {
    PageInfo getPageInfo();
}
