/*
 * Holds three maps that start empty: pending, result and cache. The list constructor accepts only
 * an empty list. The no-argument constructor passes the Kotlin empty list, so it always succeeds.
 */
package app.messaging;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;

public final class ViewState4 {
    public final Map cacheMap;
    public final Map pendingMap;
    public final Map resultMap;

    public ViewState4(List list) {
        this.pendingMap = CoroutineUtils.newMap();
        this.resultMap = CollectionFactory.newHashMap();
        this.cacheMap = CollectionFactory.newHashMap();
        // Only an empty list is supported
        Iterator it = list.iterator();
        // Any first element ends the constructor in an exception.
        if (it.hasNext()) {
            it.next();
            Preconditions2.checkNotNull(null);
            throw ExceptionFactory.createAndThrow();
        }
    }

    public ViewState4() {
        this(EmptyList.INSTANCE);
    }
}
