package app.messaging;

import java.util.List;

/**
 * What ArtListUpdater, ArtPrefetcher, ArtPresenterListener implement: onItemsLoaded.
 */
public interface ArtListCallback2 {
    void onItemsLoaded(List list);
}
