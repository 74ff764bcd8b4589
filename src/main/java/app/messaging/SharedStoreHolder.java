/*
 * Hands out one SharedStore for the whole process, created on the first request from the
 * application context.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public abstract class SharedStoreHolder {
    public static volatile SharedConfig sharedConfig;
    public static volatile SharedStore sharedStore;

    /**
     * Uses double-checked locking. The volatile read skips the lock once the store is set, and the
     * second read under the lock stops two racing callers from each building a store.
     */
    public static final SharedStore getStore(Context context) {
        // Runs before the fast path, so a null context throws even when the store exists. The
        // store keeps the application context, not the caller's.
        Context appContext = context.getApplicationContext();

        SharedStore existing = sharedStore;
        if (existing != null) {
            return existing;
        }

        synchronized (SharedStore.class) {
            existing = sharedStore;
            if (existing != null) {
                return existing;
            }

            ContextWrapper2 config = new ContextWrapper2(appContext);

            SharedStore store = new SharedStore();
            store.context = config;

            // This volatile write orders the store's field setup before sharedStore is published.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            sharedStore = store;
            return store;
        }
    }
}
