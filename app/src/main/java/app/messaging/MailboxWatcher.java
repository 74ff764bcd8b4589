package app.messaging;

import com.facebook.msys.mca.MailboxObservable;

public interface MailboxWatcher extends MailboxObservable {
    /**
     * Returns a Cancellable4 handle for the watch that has just been started. The watchers name
     * this call runStep, startFetch or start; it reaches whichever one a watcher gives.
     */
    default Cancellable4 startWatching() {
        return runStep();
    }

    default Cancellable4 runStep() {
        return startFetch();
    }

    default Cancellable4 startFetch() {
        return start();
    }

    /** Null from a watcher that gives none of the four. */
    default Cancellable4 start() {
        return null;
    }
}
