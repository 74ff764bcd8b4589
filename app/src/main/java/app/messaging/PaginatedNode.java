/*
 * Node holding a PaginableList and whether a further page exists.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

public interface PaginatedNode extends GraphQlNodeMarker {
    PaginableList getPaginableList();

    boolean hasNextPage();
}
