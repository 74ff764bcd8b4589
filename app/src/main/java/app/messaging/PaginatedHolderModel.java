package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

public interface PaginatedHolderModel extends GraphQlNodeMarker {
    default PaginableList getPaginableList() {
        return null;
    }
    default CountAccessor getCountAccessor() {
        return getSearchCount();
    }

    default PaginableList getSearchPaginableResults() {
        return null;
    }

    default CountAccessor getSearchCount() {
        return null;
    }
    default CountAccessor getCountHolder() { return null; }
}
