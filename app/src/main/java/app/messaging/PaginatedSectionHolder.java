/*
 * Returns this section's PaginableList, in the same shape as PaginatedListHolder.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

public interface PaginatedSectionHolder extends GraphQlNodeMarker {
    PaginableList getPaginableList();
}
