package app.messaging;

import com.facebook.msys.mca.MailboxObservable;

public interface MailboxWatcher extends MailboxObservable {
    /**
     * Returns a Cancellable4 handle for the watch that has just been started.
     */
    Cancellable4 startWatching();
}
