/*
 * Builds the ThreadGalleryLogger for a thread, choosing the implementation from the thread's
 * state. Pending threads get a PendingThreadGalleryLogger holding only the context and key.
 * Otherwise, encrypted thread keys get a CryptoThreadGalleryLogger and all others a
 * DefaultThreadGalleryLogger. Both of these start with a new logging state and an empty
 * per-GalleryTab state map, and the default one also holds a service provider.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.EnumMap;

import redex.$StoreFenceHelper;

public final class ThreadStateFactory4 {
    public ThreadStateFactory4() {}

    public static final ThreadGalleryLogger create(Context context, ThreadKey threadKey, boolean isPending) {
        boolean isSecretConversation;
        ThreadGalleryLogger defaultThreadGalleryLogger;
        NullChecks.requireNotNull(context);
        // isPending is checked first, so a pending thread gets the pending logger even when its
        // key is encrypted, and threadKey is then only stored, never dereferenced.
        if (isPending) {
            PendingThreadGalleryLogger pendingThreadGalleryLogger = new PendingThreadGalleryLogger();
            pendingThreadGalleryLogger.context = context;
            pendingThreadGalleryLogger.threadKey = threadKey;
            defaultThreadGalleryLogger = pendingThreadGalleryLogger;
        } else {
            if (threadKey.isEncryptedLike()) {
                isSecretConversation = true;
            } else {
                isSecretConversation = false;
            }
            if (isSecretConversation) {
                CryptoThreadGalleryLogger cryptoThreadGalleryLogger = new CryptoThreadGalleryLogger();
                cryptoThreadGalleryLogger.context = context;
                cryptoThreadGalleryLogger.threadKey = threadKey;
                cryptoThreadGalleryLogger.loggingState = LoggerHelpers.newLoggingState();
                // Each logger gets its own empty EnumMap keyed by GalleryTab, so tab state is
                // never shared between loggers.
                cryptoThreadGalleryLogger.tabStates = new EnumMap(GalleryTab.class);
                defaultThreadGalleryLogger = cryptoThreadGalleryLogger;
            } else {
                DefaultThreadGalleryLogger defaultThreadGalleryLogger2 = new DefaultThreadGalleryLogger();
                defaultThreadGalleryLogger2.context = context;
                defaultThreadGalleryLogger2.threadKey = threadKey;
                defaultThreadGalleryLogger2.serviceProvider = ProviderLookup.get(229790);
                defaultThreadGalleryLogger2.loggingState = LoggerHelpers.newLoggingState();
                defaultThreadGalleryLogger2.tabStates = new EnumMap(GalleryTab.class);
                defaultThreadGalleryLogger = defaultThreadGalleryLogger2;
            }
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return defaultThreadGalleryLogger;
    }

    public ThreadStateFactory4(int i) {}
}
