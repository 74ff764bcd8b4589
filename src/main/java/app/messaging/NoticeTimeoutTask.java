/*
 * Runnable that calls hideNotice on the Counter2 binding it was built with; it keeps no other
 * state, so each run hides again.
 */
package app.messaging;

public final class NoticeTimeoutTask implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapComposerSendBinding$showNotice$timeout$1";
    public final Counter2 binding;

    public NoticeTimeoutTask(Counter2 counter2) {
        this.binding = counter2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.binding.hideNotice();
    }
}
