/*
 * A node that exposes a paged list of items; a node without the list field answers null.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

public interface PagedItemsLike {
    PaginableList getPagedItems();
}
