/*
 * Resolves item keys for lazy list, grid or staggered layouts. getProvider returns the interval
 * provider of the concrete subclass, and getItemKey asks that provider which interval holds an
 * index.
 */
package app.messaging;

import androidx.compose.foundation.lazy.layout.DefaultLazyKey;

import kotlin.jvm.functions.Function1;

public abstract class LazyItemSource {
    public ItemProvider getProvider() {
        if (this instanceof LazyListItemSource) {
            return ((LazyListItemSource) this).intervals;
        }
        if (this instanceof LazyGridItemSource) {
            return ((LazyGridItemSource) this).intervals;
        }
        // Any subclass other than the three handled here fails this cast with ClassCastException.
        return ((LazyStaggeredItemSource) this).intervals;
    }

    public final Object getItemKey(int index) {
        IndexedObject indexed = getProvider().findItem(index);
        // Subtracting indexed.second turns the global index into one relative to the found
        // interval. Example: index 12 with second 10 gives 2.
        int local = index - indexed.second;
        Function1 keyFactory = ((ItemKeyProvider2) indexed.value).getKeyFactory();
        if (keyFactory != null) {
            Object key = ComposeHelpers.invokeWithInt(keyFactory, local);
            if (key != null) {
                return key;
            }
        }
        // No custom key: fall back to a key based on the global index.
        DefaultLazyKey defaultKey = new DefaultLazyKey();
        defaultKey.index = index;
        return defaultKey;
    }
}
