/*
 * The presence plugin's implementation for the msys messenger mailbox, as its holder
 * (app.messaging.MailboxHolder) keeps it beside the context, session and gatekeeper stores. No
 * caller reads anything from it, so it has no members.
 */
package com.facebook.messaging.presence.plugins.msysmessenger.messengermailbox;

public final class MsysMessengerMailboxImplementation {
}
