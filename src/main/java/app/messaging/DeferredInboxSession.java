/*
 * Session that publishes a lazily built message to a content view manager on close, and routes
 * folder parameters through a static dispatcher on ContextProvider2. The message text is computed
 * only at close time, and only when the manager is ready.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class DeferredInboxSession implements Closeable3 {
    public ContentViewManager2 contentViewManagerV2;
    public Function0 messageProvider;

    @NeverInline
    public DeferredInboxSession(ContentViewManager2 contentViewManager2, Function0 function0) {
        this.contentViewManagerV2 = contentViewManager2;
        this.messageProvider = function0;
        // Publishes the field writes to other threads
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves both fields null, so they must be set before close or pushEvent is called.
     */
    public DeferredInboxSession() {
    }

    @Override
    public void close() {
        ContentViewManager2 contentViewManager2 = this.contentViewManagerV2;
        // When the manager is not ready, the provider is never invoked and close publishes
        // nothing.
        if (contentViewManager2.isReady()) {
            contentViewManager2.publish((String) this.messageProvider.invoke());
        }
    }

    @Override
    public void closeOrRedirect() {
        close();
    }

    @Override
    public boolean isSessionExpired() {
        return false;
    }

    @Override
    public void pushEvent(FolderEntryParams folderEntryParams) {
        Checks.checkNotNull(folderEntryParams);
        ContextProvider2.dispatchEvent(this.contentViewManagerV2, folderEntryParams);
    }
}
