package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

/**
 * Node exposing a graph service PaginableList for paged results.
 */
public interface AvatarStickersLike extends GraphQlNodeMarker {
    PaginableList getPaginableList();
}
