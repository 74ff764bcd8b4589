/*
 * Runnable that drops the keep-alive's cached lists, but only when its reference count is 0.
 */
package app.messaging;

public final class DropListsTask implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapAudienceRepositoryImpl$AudienceListKeepAlive$dropListsTask$1";
    public final DelayedResetListener keepAlive;

    public DropListsTask(DelayedResetListener audienceListKeepAlive) {
        this.keepAlive = audienceListKeepAlive;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DelayedResetListener audienceListKeepAlive = this.keepAlive;
        // Locks the keep-alive object, so other code synchronized on it cannot change refs between
        // the check and the clear.
        synchronized (audienceListKeepAlive) {
            if (audienceListKeepAlive.activeCount == 0) {
                audienceListKeepAlive.cache = null;
            }
        }
    }
}
