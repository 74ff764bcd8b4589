package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

/**
 * A GraphQL node with: paginated list.
 */
public interface PaginatedListProvider extends GraphQlNodeMarker {
    PaginableList getPaginatedList();
}
