/*
 * Opens preferences whose values are kept encrypted on disk. Each value is sealed with AES-GCM
 * under a key that the Android key store keeps for the preference file (made on first use), with
 * the entry's name as associated data, so a value can't be read or moved to another name without
 * that key. The names themselves stay readable. A value that fails to open throws
 * SecurityException; a key store that can't be reached fails the opening with
 * IllegalStateException.
 */
package com.facebook.privacy.e2ee.genericimpl.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class EncryptedSharedPreferencesFactory {
    /**
     * Both the key lookup and the key generator go through this provider, so the key is kept and
     * used by the Android key store.
     */
    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * Length of the IV that seal writes in front of each value. open splits the stored bytes at
     * this offset, so it must match the IV length that the cipher picks in seal.
     */
    private static final int IV_BYTES = 12;
    /**
     * GCM tag length in bits, so each sealed value grows by 16 bytes. A value whose tag does not
     * check fails to open.
     */
    private static final int TAG_BITS = 128;
    /**
     * Type tags, stored as the first plaintext byte of every value so open knows how to decode the
     * rest. Stored values depend on these numbers, and open throws SecurityException on a tag it
     * does not know.
     */
    private static final byte STRING = 1;
    private static final byte INT = 2;
    private static final byte LONG = 3;
    private static final byte FLOAT = 4;
    private static final byte BOOLEAN = 5;
    private static final byte STRING_SET = 6;

    private EncryptedSharedPreferencesFactory() {
    }

    /**
     * Wraps the app-private preference file of this name with the key stored as "encrypted_prefs_"
     * plus the name, so each file has its own key. Checked key store and IO failures become
     * IllegalStateException. Each call makes a new wrapper, but wrappers for one name share the
     * same file and key.
     */
    public static SharedPreferences createEncryptedSharedPrefs(Context context, String name) {
        try {
            return new EncryptedPrefs(context.getSharedPreferences(name, Context.MODE_PRIVATE), key("encrypted_prefs_" + name));
        } catch (GeneralSecurityException | java.io.IOException e) {
            throw new IllegalStateException("Could not open encrypted preferences " + name, e);
        }
    }

    /**
     * Loads the key store, since load(null) must come before any query. It returns the key already
     * under the alias, or else generates a 256-bit AES key limited to GCM without padding. Later
     * calls with the same alias reuse that key, so values written earlier stay readable.
     */
    private static SecretKey key(String alias) throws GeneralSecurityException, java.io.IOException {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        keyStore.load(null);
        if (keyStore.containsAlias(alias)) {
            return (SecretKey) keyStore.getKey(alias, null);
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
        generator.init(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build());
        return generator.generateKey();
    }

    private static final class EncryptedPrefs implements SharedPreferences {
        private final SharedPreferences backing;
        private final SecretKey key;
        /**
         * Maps each caller's listener to the forwarding listener registered with the backing file,
         * so unregistering can hand back that same object. Guarded by its own monitor.
         */
        private final Map<OnSharedPreferenceChangeListener, OnSharedPreferenceChangeListener> listeners = new HashMap<>();

        EncryptedPrefs(SharedPreferences backing, SecretKey key) {
            this.backing = backing;
            this.key = key;
        }

        /**
         * Encrypts the type tag followed by the value bytes, with the entry name as associated
         * data. Returns Base64 of the IV followed by the ciphertext and tag. For example, an int 7
         * seals the 5 bytes 02 00 00 00 07 into 21 bytes of ciphertext and tag, which makes 33
         * bytes with the IV and 44 Base64 characters.
         */
        private String seal(String name, byte type, byte[] value) {
            try {
                Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                // No IV is passed, so the cipher picks a fresh one on each call, read back below
                // with getIV. Sealing the same value twice therefore gives different text.
                cipher.init(Cipher.ENCRYPT_MODE, key);
                cipher.updateAAD(name.getBytes(StandardCharsets.UTF_8));
                byte[] sealed = cipher.doFinal(ByteBuffer.allocate(1 + value.length).put(type).put(value).array());
                byte[] iv = cipher.getIV();
                byte[] out = ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array();
                return Base64.encodeToString(out, Base64.NO_WRAP);
            } catch (GeneralSecurityException e) {
                throw new SecurityException("Could not encrypt " + name, e);
            }
        }

        /**
         * Returns null when the name holds nothing. Otherwise it decodes the Base64, takes the
         * first IV_BYTES as the IV, decrypts and checks the rest, and decodes the plaintext by its
         * leading type tag.
         */
        private Object open(String name) {
            String stored = backing.getString(name, null);
            if (stored == null) {
                return null;
            }
            ByteBuffer plain;
            try {
                byte[] data = Base64.decode(stored, Base64.NO_WRAP);
                Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, data, 0, IV_BYTES));
                // Must be the same name that seal used, so a value copied under another name fails
                // the tag check.
                cipher.updateAAD(name.getBytes(StandardCharsets.UTF_8));
                plain = ByteBuffer.wrap(cipher.doFinal(data, IV_BYTES, data.length - IV_BYTES));
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                throw new SecurityException("Could not decrypt " + name, e);
            }
            byte type = plain.get();
            switch (type) {
                case STRING:
                    return StandardCharsets.UTF_8.decode(plain).toString();
                case INT:
                    return plain.getInt();
                case LONG:
                    return plain.getLong();
                case FLOAT:
                    return plain.getFloat();
                case BOOLEAN:
                    return plain.get() != 0;
                // Each item is a 4-byte big-endian length followed by that many UTF-8 bytes, read
                // until the buffer is used up. An empty set has no bytes after the tag.
                case STRING_SET: {
                    Set<String> set = new HashSet<>();
                    while (plain.hasRemaining()) {
                        byte[] item = new byte[plain.getInt()];
                        plain.get(item);
                        set.add(new String(item, StandardCharsets.UTF_8));
                    }
                    return set;
                }
                default:
                    throw new SecurityException("Unknown value type " + type + " for " + name);
            }
        }

        /**
         * Decrypts on every read. A missing name gives defValue, and for the primitive getters the
         * boxed default is unboxed again.
         */
        private <T> T read(String name, Class<T> type, T defValue) {
            Object value = open(name);
            if (value == null) {
                return defValue;
            }
            // Like the plain preferences, a value read as the wrong type throws ClassCastException.
            return type.cast(value);
        }

        @Override
        public Map<String, ?> getAll() {
            Map<String, Object> all = new HashMap<>();
            // The names come from the backing file unencrypted, and every value is decrypted, so
            // one value that fails to open makes the whole call throw SecurityException.
            for (String name : backing.getAll().keySet()) {
                all.put(name, open(name));
            }
            return all;
        }

        @Override
        public String getString(String name, String defValue) {
            return read(name, String.class, defValue);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Set<String> getStringSet(String name, Set<String> defValues) {
            // Set.class is raw, hence the unchecked warning. The set returned is a fresh HashSet
            // built by open.
            return read(name, Set.class, defValues);
        }

        @Override
        public int getInt(String name, int defValue) {
            return read(name, Integer.class, defValue);
        }

        @Override
        public long getLong(String name, long defValue) {
            return read(name, Long.class, defValue);
        }

        @Override
        public float getFloat(String name, float defValue) {
            return read(name, Float.class, defValue);
        }

        @Override
        public boolean getBoolean(String name, boolean defValue) {
            return read(name, Boolean.class, defValue);
        }

        @Override
        public boolean contains(String name) {
            return backing.contains(name);
        }

        @Override
        public Editor edit() {
            return new EncryptedEditor();
        }

        @Override
        public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
            // The forward reports this wrapper as the changed preferences, not the backing file,
            // so a listener that reads from it gets decrypted values.
            OnSharedPreferenceChangeListener forward = (prefs, name) -> listener.onSharedPreferenceChanged(this, name);
            synchronized (listeners) {
                listeners.put(listener, forward);
            }
            backing.registerOnSharedPreferenceChangeListener(forward);
        }

        @Override
        public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
            OnSharedPreferenceChangeListener forward;
            synchronized (listeners) {
                forward = listeners.remove(listener);
            }
            // Null when the listener was never registered here, and then nothing is done.
            if (forward != null) {
                backing.unregisterOnSharedPreferenceChangeListener(forward);
            }
        }

        private final class EncryptedEditor implements Editor {
            /**
             * Pending writes, already encrypted at put time and keyed by name. commit and apply
             * only copy them into a backing editor.
             */
            private final Map<String, String> sealed = new HashMap<>();
            private final List<String> removed = new ArrayList<>();
            private boolean clear;

            /**
             * Locks the same monitor as the synchronized methods, so puts, removes and fill do not
             * interleave.
             */
            private Editor put(String name, byte type, byte[] value) {
                synchronized (this) {
                    sealed.put(name, seal(name, type, value));
                }
                return this;
            }

            @Override
            public Editor putString(String name, String value) {
                // A null string removes the entry, as the SharedPreferences contract asks.
                if (value == null) {
                    return remove(name);
                }
                return put(name, STRING, value.getBytes(StandardCharsets.UTF_8));
            }

            @Override
            public Editor putStringSet(String name, Set<String> values) {
                if (values == null) {
                    return remove(name);
                }
                // Sizes the buffer first, with 4 length bytes plus the UTF-8 bytes per item. For
                // example, {"ab"} encodes as 00 00 00 02 61 62, which is six bytes.
                List<byte[]> items = new ArrayList<>();
                int size = 0;
                for (String value : values) {
                    byte[] item = value.getBytes(StandardCharsets.UTF_8);
                    items.add(item);
                    size += 4 + item.length;
                }
                ByteBuffer buffer = ByteBuffer.allocate(size);
                for (byte[] item : items) {
                    buffer.putInt(item.length).put(item);
                }
                return put(name, STRING_SET, buffer.array());
            }

            @Override
            public Editor putInt(String name, int value) {
                return put(name, INT, ByteBuffer.allocate(4).putInt(value).array());
            }

            @Override
            public Editor putLong(String name, long value) {
                return put(name, LONG, ByteBuffer.allocate(8).putLong(value).array());
            }

            @Override
            public Editor putFloat(String name, float value) {
                return put(name, FLOAT, ByteBuffer.allocate(4).putFloat(value).array());
            }

            @Override
            public Editor putBoolean(String name, boolean value) {
                // Stored as one byte, 1 or 0, and open reads any nonzero byte as true.
                return put(name, BOOLEAN, new byte[] {(byte) (value ? 1 : 0)});
            }

            @Override
            public synchronized Editor remove(String name) {
                // Also drops a pending put of the same name, so a put followed by a remove ends
                // with the entry removed.
                sealed.remove(name);
                removed.add(name);
                return this;
            }

            @Override
            public synchronized Editor clear() {
                clear = true;
                return this;
            }

            /**
             * Builds a backing editor from the pending state: clear first, then removals, then the
             * sealed puts. A name removed and then put again in the same edit keeps its new value.
             */
            private synchronized Editor fill() {
                Editor editor = backing.edit();
                if (clear) {
                    editor.clear();
                }
                for (String name : removed) {
                    editor.remove(name);
                }
                for (Map.Entry<String, String> entry : sealed.entrySet()) {
                    editor.putString(entry.getKey(), entry.getValue());
                }
                return editor;
            }

            @Override
            public boolean commit() {
                // Writes at once and returns the backing file's result, while apply below writes
                // in the background.
                return fill().commit();
            }

            @Override
            public void apply() {
                fill().apply();
            }
        }
    }
}
