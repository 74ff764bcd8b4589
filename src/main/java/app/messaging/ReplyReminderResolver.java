/*
 * Database resolver that MultiActionCompletionCallback queues to read reminder candidate data or
 * to remove thread subscriptions, for threadId and a list of ids. Kinds 0 and 1 call the reply
 * reminder module with the flag fixed to true and unpack its positional array into a new
 * PollPayload or BroadcastPayload. They then leave the switch so the shared store fence runs
 * before the payload is returned. Any other kind returns the thread subscriptions result directly
 * and skips the fence.
 */
package app.messaging;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.replyreminder.mca.MailboxReplyReminderJNI;
import com.facebook.threadsubscriptions.mca.MailboxThreadSubscriptionsJNI;

import java.util.List;

import redex.$StoreFenceHelper;

public final class ReplyReminderResolver implements MailboxFeature.DbConnectionResolutionCallback {
    public final Object owner;
    public final int kind;
    public final Object threadIds;
    public final long threadId;

    public ReplyReminderResolver(final MultiActionCompletionCallback owner, final List list, final int kind, final long threadId) {
        this.kind = kind;
        this.threadId = threadId;
        // threadIds holds the caller's List reference as given and is handed to every native call.
        this.threadIds = list;
        this.owner = owner;
    }

    @Override
    public Object run(Mailbox mailbox, final SqliteHolder holder) {
        Object payload;
        switch (this.kind) {
            case 0: {

                Object result =  MailboxReplyReminderJNI.dispatchCqlOJOOZ(9, threadId, threadIds, holder, true);

                // Expects ten elements: a Number followed by nine Lists, copied by position into
                // maxSize and the nine list fields.
                Object[] queryResults = (Object[]) result;
                Number maxSize = (Number) queryResults[0];
                List items = (List) queryResults[1];
                List owners = (List) queryResults[2];
                List labels = (List) queryResults[3];
                List ratings = (List) queryResults[4];
                List topics = (List) queryResults[5];
                List aliases = (List) queryResults[6];
                List options = (List) queryResults[7];
                List choices = (List) queryResults[8];
                List votes = (List) queryResults[9];
                PollPayload pollPayload = new PollPayload(0);
                // payload is assigned before the fields are filled, so the object returned after
                // the fence is this same populated instance.
                payload = pollPayload;
                pollPayload.maxSize = maxSize;
                pollPayload.items = items;
                pollPayload.owners = owners;
                pollPayload.labels = labels;
                pollPayload.ratings = ratings;
                pollPayload.topics = topics;
                pollPayload.aliases = aliases;
                pollPayload.options = options;
                pollPayload.choices = choices;
                pollPayload.votes = votes;
                break;


            }

            case 1: {

                Object result2 = MailboxReplyReminderJNI.dispatchCqlOJOOZ(6, threadId, threadIds, holder, true);

                // Same layout with one list fewer: a Number then eight Lists, so index 8 is the
                // last element read.
                Object[] queryResults = (Object[]) result2;
                Number maxSize = (Number) queryResults[0];
                List recipients = (List) queryResults[1];
                List attachments = (List) queryResults[2];
                List reactions = (List) queryResults[3];
                List mentions = (List) queryResults[4];
                List tags = (List) queryResults[5];
                List links = (List) queryResults[6];
                List edits = (List) queryResults[7];
                List replies = (List) queryResults[8];
                BroadcastPayload broadcastPayload = new BroadcastPayload(0);
                payload = broadcastPayload;
                broadcastPayload.maxSize = maxSize;
                broadcastPayload.recipients = recipients;
                broadcastPayload.attachments = attachments;
                broadcastPayload.reactions = reactions;
                broadcastPayload.mentions = mentions;
                broadcastPayload.tags = tags;
                broadcastPayload.links = links;
                broadcastPayload.edits = edits;
                broadcastPayload.replies = replies;

                break;

            }

            default: {

                // Returning here bypasses the fence below, which follows the field writes made on
                // the payload objects above.
                return MailboxThreadSubscriptionsJNI.dispatchDasmOJOO(2,this.threadId, this.threadIds, holder);

            }
        }
        // store fence so the filled fields are visible before the object is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return payload;
    }
}
