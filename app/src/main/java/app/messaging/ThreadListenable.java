package app.messaging;

/**
 * What MailboxThreadLoader implements: setListener.
 */
public interface ThreadListenable {
    void setListener(ThreadDetailsSink sink);
}
