/*
 * Loads the items of a mailbox thread view; a MailboxThreadState keeps the one that filled it.
 */
package app.messaging;

public interface MailboxLoader2 {
}
