/*
 * A view that MailboxThreadLoader implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ThreadListenable {
    void setListener(ThreadDetailsSink sink);
}
