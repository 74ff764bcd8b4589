/*
 * A source of mailbox data for one thread source key; MailboxSourceFactory hands one out per call.
 */
package app.messaging;

public interface MailboxSource {
}
