package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

/**
 * Node exposing a graph service PaginableList, like AvatarStickersLike.
 */
public interface PaginatedList extends GraphQlNodeMarker {
    PaginableList getPaginableList();
}
