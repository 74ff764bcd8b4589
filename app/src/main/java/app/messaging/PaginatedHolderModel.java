package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

public interface PaginatedHolderModel extends GraphQlNodeMarker {
    PaginableList getPaginableList();
    CountAccessor getCountAccessor();
}
