/*
 * A view that ArtListUpdater, ArtPrefetcher, ArtPresenterListener implement. It holds only the
 * methods that the implementers mark @Override.
 */
package app.messaging;

import java.util.List;

public interface ArtListCallback2 {
    void onItemsLoaded(List list);
}
