package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

/**
 * A GraphQL node with: paginable.
 */
public interface PaginableSource extends GraphQlNodeMarker {
    PaginableList getPaginable();
}
