/*
 * Sets up a shared concurrent cache and one CacheLoader whose load function refers back to the
 * loader itself.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

import redex.$StoreFenceHelper;

public abstract class CacheHolderA {

    public static final CacheLoader loader;
    public static final ConcurrentHashMap cache;

    static {
        cache = CoroutineUtils.newConcurrentMap();
        HatchDispatchFunction dispatchFunction = HatchDispatchFunction.create(45);
        CacheLoader loaderInstance = new CacheLoader(0);

        // Dispatch and store are filled in before the load function is attached, and all three
        // come before the volatile write that precedes publishing loader.
        loaderInstance.dispatch = dispatchFunction;
        loaderInstance.store = CollectionFactory.newMap();
        loaderInstance.loadFunction = new LoadFunction(loaderInstance);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        loader = loaderInstance;
    }

}
