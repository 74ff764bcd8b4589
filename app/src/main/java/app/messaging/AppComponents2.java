/*
 * Builds one holder of app-scoped components from the application context. It holds one contextual
 * provider created directly from that context and six lazy values. Each lazy value is made by the
 * same factory with this object and a distinct integer selector.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;

public final class AppComponents2 {
    public final Context context;
    public final LazyValue4 ownedCache;
    public final ServiceLocator7 cacheStore;
    public final LazyValue4 ownedStore;
    public final LazyValue4 ownedQueue;
    public final LazyValue4 ownedIndex;
    public final LazyValue4 ownedMeta;
    public final LazyValue4 ownedPrefs;

    public AppComponents2() {
        Application appContext = AppContextProvider.application;
        // Falls back to AppContextProvider.get() when the static application field is still null.
        // The context is assigned first because the provider below needs it and the lazy values
        // receive this object.
        this.context = appContext == null ? AppContextProvider.get() : appContext;
        this.cacheStore = ContextualProviderFactory.create(this.context, 180335);
        this.ownedCache = LazyValueFactory.create(this, 126);
        this.ownedStore = LazyValueFactory.create(this, 128);
        this.ownedQueue = LazyValueFactory.create(this, 127);
        this.ownedIndex = LazyValueFactory.create(this, 125);
        this.ownedMeta = LazyValueFactory.create(this, 124);
        this.ownedPrefs = LazyValueFactory.create(this, 123);
    }
}
