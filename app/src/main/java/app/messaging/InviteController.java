/*
 * Drives one invite row (InviteRow.inviteController): accepting the invite sends the join through
 * the mailbox batch feature that mailboxLazy gives.
 */
package app.messaging;

public class InviteController {
    public LazyProvider4 mailboxLazy;
}
