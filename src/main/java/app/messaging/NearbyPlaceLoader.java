/*
 * Loads places for a stored query and the fragment's location after clearing the fragment's
 * pending-load reference. With refresh set it calls the loader's load. Otherwise it resets the
 * provider's request and runs fetchPlaces through the provider with a PlacesResultCallback under
 * the GET_PLACES key.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

public final class NearbyPlaceLoader implements Runnable {
    public final PlacesSearchResultsFragment fragment;
    public final boolean refresh;
    public final String query;
    public static final String __redex_internal_original_name = "PlacesSearchResultsFragment$scheduleNearbyPlaceLoad$1";

    public NearbyPlaceLoader(PlacesSearchResultsFragment fragment, String str, boolean z) {
        this.fragment = fragment;
        this.refresh = z;
        this.query = str;
    }

    @Override
    public final void run() {
        PlacesSearchResultsFragment fragment = this.fragment;
        // Cleared first, so the fragment no longer refers to this task while the load runs.
        fragment.pendingLoad = null;
        boolean z = this.refresh;
        PlacesLoader loader = fragment.loader;
        Preconditions2.checkNotNull(loader);
        String str = this.query;
        if (z) {
            loader.load(str, fragment.location);
            return;
        }
        String str2 = fragment.location;
        // Resets the pending request before a new places fetch is started.
        ViewHelpers3.getProvidedE(loader.provider).reset();
        LazyValue2 lazyValue2 = ViewHelpers3.getProvidedE(loader.provider);
        PlacesTaskKey taskKey = PlacesTaskKey.GET_PLACES;
        // The first argument is null. Only the query and the location are given.
        ListenableFuture fetchPlaces = loader.client.fetchPlaces(null, str, str2);
        lazyValue2.execute(new PlacesResultCallback(str, loader, 1), fetchPlaces, taskKey);
    }
}
