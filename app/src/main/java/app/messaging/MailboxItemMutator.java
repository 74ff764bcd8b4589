package app.messaging;

/**
 * Changes items of the mailbox (ActionBinding binds an action to one).
 */
public final class MailboxItemMutator {
}
