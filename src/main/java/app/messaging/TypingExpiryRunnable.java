/*
 * When run, unsubscribes the fetcher only if it is still subscribed at that moment, so a run after
 * an earlier unsubscribe does nothing here.
 */
package app.messaging;

public final class TypingExpiryRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MsysTypingListDataSource$expiryRunnable$1";
    public final MailboxThreadFetcher typingSource;

    public TypingExpiryRunnable(MailboxThreadFetcher source) {
        this.typingSource = source;
    }

    @Override
    public final void run() {
        MailboxThreadFetcher source = typingSource;

        if (source.subscribed) {
            MailboxThreadFetcher.unsubscribeIfNeeded(source);
        }
    }
}
