/*
 * A handle on the mailbox that a feature's tasks are posted to; MailboxState keeps one.
 */
package app.messaging;

public class MailboxHandler {
}
