/*
 * The shared preferences behind the locators' ids: values kept in memory under their keys' paths
 * and written to the application's SharedPreferences file, with the listeners told of each change.
 */
package com.facebook.prefs.shared.impl;

import android.content.Context;
import android.content.SharedPreferences;

import app.messaging.PrefKey;
import app.messaging.PrefKey2;
import app.messaging.PrefsEditor2;
import app.messaging.PrefsListener;

import com.facebook.common.util.TriState;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FbSharedPreferencesImpl implements FbSharedPreferences {
    static final String FILE_NAME = "fb_shared_preferences";

    private final SharedPreferences storage;
    private final TreeMap<String, Object> values = new TreeMap<>();
    private final Map<PrefsListener, Set<String>> keyListeners = new HashMap<>();
    private final Map<PrefsListener, Set<String>> prefixListeners = new HashMap<>();
    private final List<Runnable> callbacks = new CopyOnWriteArrayList<>();

    public FbSharedPreferencesImpl(Context context) {
        this.storage = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        values.putAll(storage.getAll());
    }

    @Override
    public synchronized Object getObject(PrefKey prefKey) {
        return values.get(prefKey.key);
    }

    @Override
    public boolean getBoolean(PrefKey prefKey, boolean defaultValue) {
        Object value = getObject(prefKey);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    @Override
    public TriState getTriState(PrefKey prefKey) {
        Object value = getObject(prefKey);
        return value instanceof Boolean ? TriState.valueOf((Boolean) value) : TriState.UNSET;
    }

    @Override
    public double getDouble(PrefKey prefKey, double defaultValue) {
        Object value = getObject(prefKey);
        return value instanceof Number ? ((Number) value).doubleValue() : defaultValue;
    }

    @Override
    public float getFloat(PrefKey prefKey, float defaultValue) {
        Object value = getObject(prefKey);
        return value instanceof Number ? ((Number) value).floatValue() : defaultValue;
    }

    @Override
    public int getInt(PrefKey prefKey, int defaultValue) {
        Object value = getObject(prefKey);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    /** The values under the key's path, by their keys. */
    @Override
    public synchronized TreeMap getMap(PrefKey prefKey) {
        TreeMap<PrefKey, Object> map = new TreeMap<>();
        for (Map.Entry<String, Object> entry : values.tailMap(prefKey.key).entrySet()) {
            if (!entry.getKey().startsWith(prefKey.key)) {
                break;
            }
            map.put(new PrefKey(entry.getKey()), entry.getValue());
        }
        return map;
    }

    @Override
    public long getLong(PrefKey prefKey, long defaultValue) {
        Object value = getObject(prefKey);
        return value instanceof Long || value instanceof Integer ? ((Number) value).longValue() : defaultValue;
    }

    @Override
    public Set getStringSet(PrefKey prefKey) {
        Object value = getObject(prefKey);
        return value instanceof Set ? new HashSet<>((Set) value) : null;
    }

    @Override
    public String getString(PrefKey prefKey) {
        return getString(prefKey, null);
    }

    @Override
    public String getString(PrefKey prefKey, String defaultValue) {
        Object value = getObject(prefKey);
        return value instanceof String ? (String) value : defaultValue;
    }

    @Override
    public TreeSet getKeys(PrefKey2 prefix) {
        return new TreeSet<>(getMap(prefix).keySet());
    }

    @Override
    public synchronized boolean contains(PrefKey prefKey) {
        return values.containsKey(prefKey.key);
    }

    /** The values are read when the preferences are made; nothing is left to prepare. */
    @Override
    public void initialize() {
    }

    @Override
    public synchronized void addKeyListener(PrefsListener listener, PrefKey prefKey) {
        keyListeners.computeIfAbsent(listener, key -> new HashSet<>()).add(prefKey.key);
    }

    @Override
    public synchronized void addKeysListener(PrefsListener listener, Set prefKeys) {
        for (Object prefKey : prefKeys) {
            addKeyListener(listener, (PrefKey) prefKey);
        }
    }

    @Override
    public synchronized void addPrefixListener(PrefsListener listener, PrefKey prefix) {
        prefixListeners.computeIfAbsent(listener, key -> new HashSet<>()).add(prefix.key);
    }

    @Override
    public synchronized void removeKeyListener(PrefsListener listener, PrefKey prefKey) {
        remove(keyListeners, listener, prefKey.key);
    }

    @Override
    public synchronized void removeKeysListener(PrefsListener listener, Set prefKeys) {
        for (Object prefKey : prefKeys) {
            removeKeyListener(listener, (PrefKey) prefKey);
        }
    }

    @Override
    public synchronized void removePrefixListener(PrefsListener listener, PrefKey prefix) {
        remove(prefixListeners, listener, prefix.key);
    }

    private static void remove(Map<PrefsListener, Set<String>> listeners, PrefsListener listener, String key) {
        Set<String> keys = listeners.get(listener);
        if (keys != null) {
            keys.remove(key);
            if (keys.isEmpty()) {
                listeners.remove(listener);
            }
        }
    }

    /** Runs the callback after each commit. */
    @Override
    public void addCallback(Runnable runnable) {
        callbacks.add(runnable);
    }

    @Override
    public PrefsEditor2 edit() {
        return new Editor();
    }

    @Override
    public void removeKeys(Set prefKeys) {
        PrefsEditor2 editor = edit();
        for (Object prefKey : prefKeys) {
            editor.remove((PrefKey) prefKey);
        }
        editor.commit();
    }

    private void apply(LinkedHashMap<String, Object> changes, List<String> clearedPrefixes, boolean immediately) {
        Set<String> changed = new TreeSet<>();
        SharedPreferences.Editor writer = storage.edit();
        synchronized (this) {
            for (String prefix : clearedPrefixes) {
                List<String> keys = new ArrayList<>();
                for (String key : values.tailMap(prefix).keySet()) {
                    if (!key.startsWith(prefix)) {
                        break;
                    }
                    keys.add(key);
                }
                for (String key : keys) {
                    values.remove(key);
                    writer.remove(key);
                    changed.add(key);
                }
            }
            for (Map.Entry<String, Object> change : changes.entrySet()) {
                String key = change.getKey();
                Object value = change.getValue();
                if (value == null) {
                    values.remove(key);
                    writer.remove(key);
                } else {
                    values.put(key, value);
                    if (value instanceof Boolean) {
                        writer.putBoolean(key, (Boolean) value);
                    } else if (value instanceof Integer) {
                        writer.putInt(key, (Integer) value);
                    } else if (value instanceof Long) {
                        writer.putLong(key, (Long) value);
                    } else {
                        writer.putString(key, (String) value);
                    }
                }
                changed.add(key);
            }
        }
        if (immediately) {
            writer.commit();
        } else {
            writer.apply();
        }
        for (String key : changed) {
            notifyListeners(key);
        }
        for (Runnable callback : callbacks) {
            callback.run();
        }
    }

    private void notifyListeners(String key) {
        List<PrefsListener> listeners = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<PrefsListener, Set<String>> entry : keyListeners.entrySet()) {
                if (entry.getValue().contains(key)) {
                    listeners.add(entry.getKey());
                }
            }
            for (Map.Entry<PrefsListener, Set<String>> entry : prefixListeners.entrySet()) {
                for (String prefix : entry.getValue()) {
                    if (key.startsWith(prefix) && !listeners.contains(entry.getKey())) {
                        listeners.add(entry.getKey());
                    }
                }
            }
        }
        PrefKey prefKey = new PrefKey(key);
        for (PrefsListener listener : listeners) {
            listener.onSharedPreferenceChanged(this, prefKey);
        }
    }

    private final class Editor implements PrefsEditor2 {
        private final LinkedHashMap<String, Object> changes = new LinkedHashMap<>();
        private final List<String> clearedPrefixes = new ArrayList<>();

        private PrefsEditor2 put(PrefKey prefKey, Object value) {
            changes.put(prefKey.key, value);
            return this;
        }

        @Override
        public PrefsEditor2 putBoolean(PrefKey prefKey, boolean value) {
            return put(prefKey, value);
        }

        @Override
        public PrefsEditor2 putInt(PrefKey prefKey, int value) {
            return put(prefKey, value);
        }

        @Override
        public PrefsEditor2 putLong(PrefKey prefKey, long value) {
            return put(prefKey, value);
        }

        @Override
        public PrefsEditor2 putString(PrefKey prefKey, String value) {
            return put(prefKey, value);
        }

        @Override
        public PrefsEditor2 remove(PrefKey prefKey) {
            return put(prefKey, null);
        }

        @Override
        public PrefsEditor2 clearUnder(PrefKey prefix) {
            clearedPrefixes.add(prefix.key);
            return this;
        }

        @Override
        public void commit() {
            apply(changes, clearedPrefixes, false);
        }

        @Override
        public void commitImmediately() {
            apply(changes, clearedPrefixes, true);
        }
    }
}
