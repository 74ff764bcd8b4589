/*
 * Rewrites the shared-preferences startup cache: it chooses which preference values to keep for
 * the next start, stores them with an encoded list of the chosen keys, and publishes an in-memory
 * snapshot of the result. writeStartupCache does nothing unless the gate is on, and it does the
 * work only for two cold start modes. Under the store's lock it first tops up the pending key
 * cache from the store's state. It then walks that cache, writing qualifying values until the size
 * limit is reached, clears the cache and writes the key list under one of two names and formats.
 * Finally it replaces the store's snapshot.
 */
package com.facebook.common.init.impl;

import app.messaging.AppContextProvider;
import app.messaging.AppState2;
import app.messaging.CacheEntryKey;
import app.messaging.CloseableHelper;
import app.messaging.Clock;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.FeatureGate14;
import app.messaging.KeyValueStore2;
import app.messaging.Logger4;
import app.messaging.MessagingUtils2;
import app.messaging.MobileConfigProvider;
import app.messaging.PrefKey;
import app.messaging.PrefsEditor;
import app.messaging.PrefsStore;
import app.messaging.Preconditions2;
import app.messaging.Provider4;
import app.messaging.ProviderFactory2;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator7;
import app.messaging.StartupCacheSnapshot;
import app.messaging.StartupCacheStore;

import android.util.Base64;

import com.facebook.perf.background.BackgroundStartupDetector;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class FbSharedPreferenceInitializer {
    public final ServiceLocator7 networkTypeProvider = ProviderFactory2.create(98331);
    public final ServiceLocator7 storeProvider = ProviderFactory2.create(98497);
    public final ServiceLocator7 gateProvider = ProviderFactory2.create(229882);

    public final void writeStartupCache() {
        if (((FeatureGate14) ServiceLocator7.get(gateProvider)).isEnabled()) {
            StartupCacheStore keySet = (StartupCacheStore) ServiceLocator7.get(storeProvider);
            // Marks the store as started before the mode check, so the flag is set even when
            // nothing is written.
            keySet.started = true;
            // Only cold start modes 3 and 4 write the cache; otherwise the pending keys are dropped.
            int coldStartMode = BackgroundStartupDetector._coldStartMode;
            if (coldStartMode != 3 && coldStartMode != 4) {
                keySet.keyCache.clear();
                return;
            }
            Provider4 configProvider = keySet.configProvider.provider;
            configProvider.get();
            // The limit caps both the pending key cache and the number of distinct preference
            // names written; a configured value of zero or less falls back to 100.
            int constant = CoroutineUtils.getConfig(AppContextProvider.get()).cacheLimit;
            if (constant <= 0) {
                constant = 100;
            }
            // Everything from here on, including publishing the snapshot, runs under the store's
            // lock, which the finally block releases even when the write fails.
            keySet.lock.lock();
            try {
                Provider4 clock = keySet.clockProvider.provider;
                ((Clock) clock.get()).now();
                Iterator it = StartupCacheStore.getState(keySet).keys.keySet().iterator();
                while (it.hasNext()) {
                    String next = (String) it.next();
                    // The size check comes before the put, so the cache can end up one entry over
                    // the limit; with a limit of 100 and an empty cache, it stops after adding 101
                    // keys.
                    if (keySet.keyCache.size() > constant) {
                        break;
                    }
                    keySet.keyCache.put(next, true);
                }
                // The editor is cleared first, so the commit replaces the whole store with only
                // the values chosen below plus the key list.
                PrefsEditor edit = StartupCacheStore.getState(keySet).store.edit();
                edit.clear();
                // The linked map records accepted cache keys in order, with prefix keys keeping
                // their "p:". The collection holds the distinct preference names already written,
                // and it is what the limit is measured against.
                LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
                AbstractCollection newCollection = CollectionFactory.newCollection();
                long l;
                // When the app state's ordinal is 1, the startup time is passed to shouldInclude
                // with each value; otherwise 0 is passed.
                if (((AppState2) ServiceLocator7.get(((FeatureGate14) ServiceLocator7.get(keySet.featureGateProvider)).stateProvider)).ordinal() == 1) {
                    l = MessagingUtils2.getStateForContext().startupTime;
                } else {
                    l = 0L;
                }
                Map map = keySet.keyCache;
                Preconditions2.checkNotNull(map);
                // Iteration and the final clear both happen while this thread holds the map's
                // monitor.
                synchronized (map) {
                    Iterator mapKeyIterator = RuntimeHelpers.keyIterator(map);
                    nextKey:
                    while (true) {
                        if (mapKeyIterator.hasNext()) {
                            String str = CollectionFactory.nextString(mapKeyIterator);
                            Preconditions2.checkNotNullString(str);
                            // A key starting with "p:" names a prefix: the rest of the key is
                            // looked up as a group of entries, and the whole group is either
                            // written or skipped.
                            if (str.startsWith("p:")) {
                                String substring = str.substring(2);
                                AbstractMap entries = ((KeyValueStore2) ServiceLocator7.get(keySet.kvStoreProvider)).getEntries(new PrefKey(substring));
                                // A group that would push the written count past the limit is
                                // skipped without ending the loop; with 95 names written and a
                                // 10-entry group, 105 exceeds 100, so the next key is tried.
                                if (newCollection.size() + entries.size() > constant) {
                                    entries.size();
                                } else {
                                    if (!entries.isEmpty()) {
                                        Iterator entryIterator = CollectionFactory.entryIteratorOf(entries);
                                        while (entryIterator.hasNext()) {
                                            Map.Entry nextEntry = CollectionFactory.nextEntry(entryIterator);
                                            Object key = nextEntry.getKey();
                                            Object value = nextEntry.getValue();
                                            Preconditions2.checkNotNullValue(((CacheEntryKey) key).getName());
                                            // A prefix is cached only if all of its values qualify.
                                            if (!StartupCacheStore.shouldInclude(value, l)) {
                                                continue nextKey;
                                            }
                                        }
                                    }
                                    entries.size();
                                    // An empty group passes the checks above and still records its
                                    // prefix key, though it writes no values.
                                    newLinkedHashMap.put(str, true);
                                    Iterator valueIterator = CollectionFactory.entryIteratorOf(entries);
                                    while (valueIterator.hasNext()) {
                                        Map.Entry entry = CollectionFactory.nextEntry(valueIterator);
                                        PrefKey prefKey = (PrefKey) entry.getKey();
                                        Object value2 = entry.getValue();
                                        String keyName = CoroutineUtils.keyName(prefKey);
                                        // A name is stored only the first time it is seen, so a
                                        // preference reached both through a prefix and directly is
                                        // written once.
                                        if (newCollection.add(keyName)) {
                                            newCollection.size();
                                            StartupCacheStore.putValue(edit, value2, keyName);
                                        }
                                    }
                                }
                            } else {
                                // A plain key is a single preference; it is recorded in the key
                                // list only when shouldInclude accepts its value.
                                Object value3 = ((KeyValueStore2) ServiceLocator7.get(keySet.kvStoreProvider)).getValue(new PrefKey(str));
                                if (StartupCacheStore.shouldInclude(value3, l)) {
                                    newLinkedHashMap.put(str, true);
                                    if (newCollection.add(str)) {
                                        newCollection.size();
                                        StartupCacheStore.putValue(edit, value3, str);
                                    }
                                }
                            }
                            // The limit is checked after each key, so a group that fits can bring
                            // the count exactly to the limit; after that, the remaining keys are
                            // not visited.
                            if (newCollection.size() >= constant) {
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    // The whole pending cache is cleared, including keys left unvisited after the
                    // limit was reached, so none of them carry into the next write.
                    map.clear();
                }
                configProvider.get();
                boolean disabled = MessagingUtils2.getStateForContext().disabled;
                String str2;
                String encodedKeys;
                // Both branches build the same bytes, an int count followed by each key in
                // writeUTF form. The default stores them under __keys as a UTF-8 decoded string,
                // while a disabled state or the enabled mobile config flag selects __keys_v2 with
                // Base64.
                if (!disabled && !CoroutineUtils.isMobileConfigEnabled(MobileConfigProvider.get(), 72343750530774871L)) {
                    str2 = "__keys";
                    try {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        try {
                            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
                            try {
                                dataOutputStream.writeInt(newLinkedHashMap.size());
                                Iterator it2 = newLinkedHashMap.keySet().iterator();
                                while (it2.hasNext()) {
                                    dataOutputStream.writeUTF((String) it2.next());
                                }
                                // The raw bytes, including the binary count, are decoded as UTF-8
                                // text rather than encoded.
                                encodedKeys = byteArrayOutputStream.toString(StandardCharsets.UTF_8.name());
                                Preconditions2.checkNotNullValue(encodedKeys);
                            } catch (Throwable th2) {
                                try {
                                    throw th2;
                                } catch (Throwable th3) {
                                    // On any failure the stream is closed, the close error is
                                    // suppressed into the original, and the original is rethrown;
                                    // on success the stream is closed normally below.
                                    CloseableHelper.closeAndSuppress(dataOutputStream, th2);
                                    throw th3;
                                }
                            }
                            dataOutputStream.close();
                        } catch (Throwable th4) {
                            try {
                                throw th4;
                            } catch (Throwable th5) {
                                CloseableHelper.closeAndSuppress(byteArrayOutputStream, th4);
                                throw th5;
                            }
                        }
                        byteArrayOutputStream.close();
                    } catch (IOException e) {
                        // An IOException leaves an empty key list string instead of aborting, so
                        // the collected values are still committed.
                        Logger4.logError("FbSharedPreferencesStartupCache", "Failed to encode keys", e);
                        encodedKeys = "";
                    }
                } else {
                    str2 = "__keys_v2";
                    try {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        try {
                            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
                            try {
                                dataOutputStream.writeInt(newLinkedHashMap.size());
                                Iterator it2 = newLinkedHashMap.keySet().iterator();
                                while (it2.hasNext()) {
                                    dataOutputStream.writeUTF((String) it2.next());
                                }
                                dataOutputStream.flush();
                                // Flag 2 is Base64.NO_WRAP, which gives a single string with no
                                // line breaks.
                                encodedKeys = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
                                Preconditions2.checkNotNullValue(encodedKeys);
                            } catch (Throwable th2) {
                                try {
                                    throw th2;
                                } catch (Throwable th3) {
                                    CloseableHelper.closeAndSuppress(dataOutputStream, th2);
                                    throw th3;
                                }
                            }
                            dataOutputStream.close();
                        } catch (Throwable th4) {
                            try {
                                throw th4;
                            } catch (Throwable th5) {
                                CloseableHelper.closeAndSuppress(byteArrayOutputStream, th4);
                                throw th5;
                            }
                        }
                        byteArrayOutputStream.close();
                    } catch (IOException e) {
                        Logger4.logError("FbSharedPreferencesStartupCache", "Failed to encode keys", e);
                        encodedKeys = "";
                    }
                }
                // The key list goes into the same editor as the values, so one apply writes both.
                edit.putString(str2, encodedKeys);
                edit.apply();
                PrefsStore prefsStore = StartupCacheStore.getState(keySet).store;
                // The snapshot holds the ordered key map and a set built from it, and it points at
                // the same store the values were written to.
                HashSet cachedKeys = StartupCacheStore.toKeySet(newLinkedHashMap);
                Preconditions2.requireNonNull(prefsStore);
                StartupCacheSnapshot snapshot = new StartupCacheSnapshot();
                snapshot.store = prefsStore;
                snapshot.keys = newLinkedHashMap;
                snapshot.keySet = cachedKeys;
                // The volatile write comes after the snapshot's fields are set and before the
                // snapshot is assigned, so those field writes cannot move past it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                keySet.snapshot = snapshot;
                ((Clock) clock.get()).now();
            } finally {
                // Unlocking in finally also covers runtime exceptions from the write loop or the
                // encoding, which reach the caller after the lock is released.
                keySet.lock.unlock();
            }
        }
    }
}
