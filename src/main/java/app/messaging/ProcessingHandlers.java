/*
 * Collects seven service handles for message processing at construction, each from a fixed lookup
 * call. The dispatcher and the main-thread Handler are left null for a caller to assign.
 */
package app.messaging;

import android.os.Handler;

public final class ProcessingHandlers {
    public final ServiceLocator7 readStateStore;
    public final ServiceLocator7 threadCache;
    public final ServiceLocator7 messageStore;
    public final ServiceLocator7 sendQueue;
    public final ServiceLocator7 notificationManager;
    public final ServiceLocator7 typingController;
    public final ServiceLocator7 chatHeadsProvider;
    /**
     * Neither this field nor mainHandler is final, and the constructor sets neither, so both are
     * null until assigned.
     */
    public ChangedListener dispatcher;
    public Handler mainHandler;

    public ProcessingHandlers() {
        this.readStateStore = ServiceLocator8.provide(147938);
        this.threadCache = ProviderFactory2.provide(147936);
        this.messageStore = ProviderFactory2.provide(115549);
        this.sendQueue = ProviderFactory2.provide(115718);
        this.notificationManager = ProviderFactory2.provide(16469);
        this.typingController = MessagingUtils.getFeature16441();
        this.chatHeadsProvider = RectFactory.createBounds();
    }
}
