/*
 * Static JNI entry points for sharing operations, most of which take a Mailbox and a numeric id.
 * The static initializer creates INSTANCE and then loads the native library. Calling any static
 * native method first runs class initialization, so the library is loaded before the first native
 * call is bound.
 */
package com.facebook.messenger.homebasesharing;

import app.messaging.NativeLibraryLoader;

import com.facebook.msys.mca.Mailbox;

public final class HomebaseSharingClient {
    public static final HomebaseSharingClient INSTANCE;

    public HomebaseSharingClient() {
    }

    /**
     * Used by the static initializer to build INSTANCE; the int argument is ignored.
     */
    public HomebaseSharingClient(int marker) {
    }

    public static final native long authorizeNative(Mailbox mailbox, long id, int type, int flags, int options);

    public static final native String createVoiceResponseTokenNative();

    public static final native String getActionSummaryCtaBlobNative(Mailbox mailbox, long id);

    public static final native boolean getSharingStatusNative(Mailbox mailbox, long id, HomebaseSharingStatusCallback callback);

    public static final native boolean messagePermissionsRequestSucceededNative(Mailbox mailbox, long id, long requestId);

    public static final native long revokeNative(Mailbox mailbox, long id, int type);

    public static final native boolean willUploadNextEligibleMessageNative(Mailbox mailbox, long id);

    static {
        HomebaseSharingClient homebaseSharingClient = new HomebaseSharingClient(0);
        INSTANCE = homebaseSharingClient;
        // Loading happens after INSTANCE is assigned, so the singleton already exists if the load
        // throws.
        NativeLibraryLoader.load();
    }
}
