/*
 * Unregisters one listener callback from the image loader's per-key listener sets. It works under
 * the loader's lock, so it does not interleave with other code that takes the same lock around
 * listenersByKey.
 */
package app.messaging;

import kotlin.collections.EmptySet;

import com.meta.hatch.ui.ideas.image.HatchIdeaImageLoader;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class IdeaImageLoaderDisposable implements ScopeDisposable {
    public final HatchIdeaImageLoader loader;
    public final String key;
    public final Function0 listener;

    public IdeaImageLoaderDisposable(HatchIdeaImageLoader hatchIdeaImageLoader, String str, Function0 function0) {
        this.loader = hatchIdeaImageLoader;
        this.key = str;
        this.listener = function0;
    }

    @Override // X.ScopeDisposable
    public void dispose() {
        HatchIdeaImageLoader hatchIdeaImageLoader = this.loader;
        String str = this.key;
        Function0 function0 = this.listener;
        CoroutineErrors.requireNonNull(str);
        synchronized (hatchIdeaImageLoader.lock) {
            Map map = hatchIdeaImageLoader.listenersByKey;
            Set set = (Set) map.get(str);
            // A key with no entry is passed as EmptySet, so the removal always has a set to work
            // on.
            Set without = SetHelpers.without(function0, set == null ? EmptySet.INSTANCE : set);
            // When nothing remains, the key is removed rather than stored with an empty set;
            // otherwise the reduced set replaces the old one.
            if (without.isEmpty()) {
                map.remove(str);
            } else {
                map.put(str, without);
            }
        }
    }
}
