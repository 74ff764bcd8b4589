package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

public interface PaginableCursorHolder extends GraphQlNodeMarker {
    PaginableList getPaginableList();
    String getNextCursor();
}
