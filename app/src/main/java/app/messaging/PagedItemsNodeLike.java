/*
 * A node that exposes its paged-items child, or null when it has none.
 */
package app.messaging;

public interface PagedItemsNodeLike {
    PagedItemsLike getPagedItemsNode();
}
