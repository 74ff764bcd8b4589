/*
 * Receives a delivered collection, such as one from CollectionDispatcher, records it on the web
 * view params, then applies it through CollectionUpdates with the stored context, screen query and
 * key.
 */
package app.messaging;

import java.util.Collection;

public final class CollectionUpdateCallback implements CollectionListener {
    public final GarvoriaWebViewParams webViewParams;
    public final String key;
    public final UpdateContext updateContext;
    public final GarvoriaScreenQuery screenQuery;
    public final UpdateSource updateSource;

    public CollectionUpdateCallback(final UpdateSource source, final UpdateContext context, final GarvoriaWebViewParams garvoriaWebViewParams, final GarvoriaScreenQuery garvoriaScreenQuery, final String str) {
        this.webViewParams = garvoriaWebViewParams;
        this.updateContext = context;
        this.screenQuery = garvoriaScreenQuery;
        this.key = str;
        this.updateSource = source;
    }

    @Override
    public final void onCollection(Collection collection) {
        // Stored before apply runs, so the params already hold the new collection during that
        // call; the reference itself is kept, not a copy.
        this.webViewParams.items = collection;
        CollectionUpdates.apply(this.updateContext, this.screenQuery, this.key, collection);
    }
}
