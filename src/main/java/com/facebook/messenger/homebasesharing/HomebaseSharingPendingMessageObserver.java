/*
 * Java peer of a native pending-message observer whose holder is built from a Mailbox alone.
 * invalidate marks the object and calls invalidateNative no more than once.
 */
package com.facebook.messenger.homebasesharing;

import app.messaging.NativeLibraryLoader;
import app.messaging.PendingMessageObserverCompanion;

import com.facebook.msys.mca.Mailbox;
import com.facebook.simplejni.NativeHolder;

import dalvik.annotation.optimization.NeverInline;

public final class HomebaseSharingPendingMessageObserver {
    public static final PendingMessageObserverCompanion Companion;
    public boolean invalidated;

    public NativeHolder mNativeHolder;

    /**
     * Holding the monitor makes the check and the set atomic, so threads that race here still
     * reach invalidateNative a single time.
     */
    @NeverInline
    public final synchronized void invalidate() {
        if (!this.invalidated) {
            this.invalidated = true;
            invalidateNative();
        }
    }

    private final native void invalidateNative();

    public static final native NativeHolder initNativeHolder(Mailbox mailbox);

    static {
        PendingMessageObserverCompanion companion = new PendingMessageObserverCompanion(0);
        Companion = companion;
        // Loaded during class initialization, so the native methods are bound before first use.
        NativeLibraryLoader.load();
    }
}
