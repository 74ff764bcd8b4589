/*
 * A view that PaginatedResultsCallback implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PageLoadCallback {
    void onPageLoaded(ImmutableList items);
}
