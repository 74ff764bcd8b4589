/*
 * Returns the PaginableList held by this node.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

public interface PaginatedListHolder extends GraphQlNodeMarker {
    PaginableList getPaginableList();
}
