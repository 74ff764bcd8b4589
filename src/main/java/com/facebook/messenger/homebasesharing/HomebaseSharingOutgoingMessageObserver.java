/*
 * Java peer of a native outgoing-message observer. initNativeHolder creates the native side from a
 * Mailbox, an id and a callback. invalidate marks the object and calls invalidateNative at most
 * once.
 */
package com.facebook.messenger.homebasesharing;

import app.messaging.NativeLibraryLoader;
import app.messaging.OutgoingMessageObserverCompanion;

import com.facebook.msys.mca.Mailbox;
import com.facebook.simplejni.NativeHolder;

import dalvik.annotation.optimization.NeverInline;

public final class HomebaseSharingOutgoingMessageObserver {
    public static final OutgoingMessageObserverCompanion Companion;
    /**
     * Read and written only inside the synchronized invalidate. It is set before the native call,
     * so any later call returns without doing anything.
     */
    public boolean invalidated;

    public NativeHolder mNativeHolder;

    @NeverInline
    public final synchronized void invalidate() {
        if (!this.invalidated) {
            this.invalidated = true;
            invalidateNative();
        }
    }

    private final native void invalidateNative();

    public static final native NativeHolder initNativeHolder(Mailbox mailbox, long id, HomebaseSharingOutgoingMessageObserver$Callback callback);

    static {
        OutgoingMessageObserverCompanion companion = new OutgoingMessageObserverCompanion(0);
        Companion = companion;
        // Runs during class initialization, before any native method here can be invoked.
        NativeLibraryLoader.load();
    }
}
