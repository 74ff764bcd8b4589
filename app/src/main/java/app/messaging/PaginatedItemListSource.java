/*
 * A paginated list of items with the cursor that the next page is fetched from
 * (PaginatedItemList).
 */
package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

public interface PaginatedItemListSource {
    PaginableList getPaginableItems();

    String getCursor();
}
