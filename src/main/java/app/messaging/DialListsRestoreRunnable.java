/*
 * Removes the kept-dial-lists preference marks whose matching cask file no longer exists. It reads
 * the string set under the kept-lists prefix. Each key whose path splits into exactly two
 * non-empty parts becomes a key/PathPair pair, and MapFactory2 turns these pairs into a map. Each
 * map entry is checked against the cask store, and the entries with missing files are collected.
 * Their keys are then removed in one removeKeys call. Any exception aborts the whole pass and is
 * logged, so no marks are removed.
 */
package app.messaging;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.storage.cask.fbapps.FBCask;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Removes the kept-lists marks whose cask folders no longer exist.
 */
public final class DialListsRestoreRunnable implements Runnable {
    public final ResourceCloseable keptDialLists;

    public DialListsRestoreRunnable(ResourceCloseable keptDialLists) {
        this.keptDialLists = keptDialLists;
    }

    @Override
    public final void run() {
        ResourceCloseable keptDialLists = this.keptDialLists;
        try {
            PrefKey prefix = DialListPrefKeys.KEY;
            FbSharedPreferences preferences = ServiceLocator7.getPreferences(keptDialLists.preferencesProvider);
            PrefKey keyPrefix = DialListPrefKeys.KEY;
            Set keys = preferences.getStringSet(keyPrefix);
            ArrayList paths = CollectionFactory.newArrayList();

            // Keep only keys of the form "<first>/<second>" with both parts non-empty.
        nextKey:
            for (PrefKey key : (Set<PrefKey>) keys) {
                String keyPath = CoroutineUtils.storeKey(key);
                // The key's store path is joined onto the prefix's path and split on '/'. For
                // example, a split giving ["a", "b"] is accepted, while a split with three parts
                // or an empty part skips the key.
                List parts = StringUtils.split(StringUtils.joinPath(CoroutineUtils.storeKey(keyPrefix), keyPath), new char[]{'/'}, 0);
                if (parts.size() == 2) {
                    if (!(parts instanceof Collection) || !parts.isEmpty()) {
                        Iterator partIterator = parts.iterator();
                        while (partIterator.hasNext()) {
                            if (((String) CollectionFactory.next(partIterator)).length() == 0) {
                                continue nextKey;
                            }
                        }
                    }
                    String second = CoroutineUtils.stringAt(parts, 1);
                    String first = CoroutineUtils.stringAt(parts, 0);
                    // The pair is built with the second part first, so ["a", "b"] becomes
                    // PathPair("b", "a").
                    PairHelpers.addPair(key, new PathPair(second, first), paths);
                }
            }

            Map keyedPaths = MapFactory2.createMap(paths);

            AbstractMap entriesToRemove = CoroutineUtils.createMap();
            Iterator entryIterator = CollectionFactory.entryIterator(keyedPaths);

            while(entryIterator.hasNext()) {
                Map.Entry entry = CollectionFactory.nextEntry(entryIterator);
                PathPair pathPair = (PathPair) entry.getValue();
                CaskStore store = (FBCask) ServiceLocator7.get(keptDialLists.caskHolder);
                CaskConfig config = DialListCaskKeys.KEPT_DIALS;

                // getFile gets a null session, the pair and the config path. If that file does not
                // exist, the entry is marked for removal.
                if (!store.getFile(null, pathPair, config.path).exists()) {
                    StringFormatter3.putEntry(entriesToRemove, entry);
                }
            }

            // An empty batch is skipped, so no preferences write happens when every folder still
            // exists.
            if (!entriesToRemove.isEmpty()) {
                ServiceLocator7.getPreferences(keptDialLists.preferencesProvider).removeKeys(entriesToRemove.keySet());
            }
            return;
        } catch (Exception e) {
            Logger4.logException(StringTable10.getString(151), e, "Could not remove the marks of wiped engine folders");
            return;
        }
    }
}
