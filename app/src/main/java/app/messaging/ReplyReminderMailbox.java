package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

/**
 * The mail store feature that the reply-reminder processors hand from one candidate task to the
 * next: its tasks (the reminder queries and marks) run through the handles of its host.
 */
public final class ReplyReminderMailbox extends MailboxFeature {
    public ReplyReminderMailbox(final FeatureHost mailboxApi) {
        super(mailboxApi);
    }
}
