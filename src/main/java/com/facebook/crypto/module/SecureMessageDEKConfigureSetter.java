/*
 * Keeps one data encryption key for the whole process in a static array; setKey stores a copy of
 * the given bytes (or null), and unsetKey overwrites the stored copy with zeros and then drops it.
 */
package com.facebook.crypto.module;

import app.messaging.DekLogTags;
import app.messaging.KeySetter;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Arrays;

public class SecureMessageDEKConfigureSetter implements KeySetter {
    public static SecureMessageDEKConfigureSetter instance;
    /**
     * Static, so every instance shares this one key; it is null after unsetKey or setKey(null).
     */
    public static byte[] dekBytes;

    public SecureMessageDEKConfigureSetter() {
    }

    @Override
    public void setKey(FbUserSession fbUserSession, byte[] keyBytes) {
        // Keep a private copy so the caller's array can be wiped independently.
        dekBytes = keyBytes == null ? null : Arrays.copyOf(keyBytes, keyBytes.length);
    }

    @Override
    public synchronized void unsetKey() {
        byte[] current = dekBytes;
        if (current != null) {
            String tag = DekLogTags.TAG;
            Arrays.fill(current, (byte) 0);
        }
        dekBytes = null;
    }

    public SecureMessageDEKConfigureSetter(int i) {
    }
}
