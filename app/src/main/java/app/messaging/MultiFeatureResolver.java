/*
 * Runs one of several feature queries on a database connection, chosen by kind from the AI bots,
 * polls, roll call, stories and thread subscriptions modules, each taking a pair of ids. The
 * constructor stores the two ids swapped for kinds 0, 1, 2, 4 and 5. run passes them back as
 * secondId then firstId for exactly those kinds, so every branch receives the ids in the order the
 * constructor was given them. Kinds 2 and 3 and any other kind wrap their result; kinds 0, 1, 4
 * and 5 return it raw.
 */
package app.messaging;

import com.facebook.aibots.mca.MailboxAIBotsJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.polls.mca.MailboxPollsJNI;
import com.facebook.rollcall.mca.MailboxRollCallJNI;
import com.facebook.stories.mca.MailboxStoriesJNI;
import com.facebook.threadsubscriptions.mca.MailboxThreadSubscriptionsJNI;

public final class MultiFeatureResolver implements MailboxFeature.DbConnectionResolutionCallback {
    public final long firstId;
    public final long secondId;
    public final Object source;
    public final int kind;

    public MultiFeatureResolver(ContextSource2 source, int kind, long firstId, long secondId) {
        this.kind = kind;
        // depending on the kind, the two ids arrive in swapped order
        switch (this.kind) {
            case 0: {
                this.secondId = firstId;
                this.firstId = secondId;
                break;
            }
            case 1: {
                this.secondId = firstId;
                this.firstId = secondId;
                break;
            }
            case 2: {
                this.secondId = firstId;
                this.firstId = secondId;
                break;
            }
            // Kind 3 and every kind outside 0 to 5 land here and keep the ids unswapped. The case
            // 4 and case 5 labels below still match, because a Java switch picks a case by value,
            // not by position.
            default: {
                this.firstId = firstId;
                this.secondId = secondId;
                break;
            }
            case 4: {
                this.secondId = firstId;
                this.firstId = secondId;
                break;
            }
            case 5: {
                this.secondId = firstId;
                this.firstId = secondId;
                break;
            }
        }
        this.source = source;
    }

    @Override
    public Object run(Mailbox mailbox, final SqliteHolder holder) {
        switch (this.kind) {

            case 0: {

                // Example: new MultiFeatureResolver(src, 0, 7, 9) stores secondId 7 and firstId 9,
                // so this call receives 7 then 9, the constructor's order.
                Object result = MailboxAIBotsJNI.dispatchDasmOJJO(2,secondId, firstId, holder);


                return (result);


            }
            case 1: {

                Object result2 = MailboxAIBotsJNI.dispatchDasmOJJO(3,secondId, firstId, holder);

                return result2;
            }
            case 2 : {
                Object result3 = MailboxPollsJNI.dispatchCqlOJJO(1,secondId, firstId, holder);
                PollResultSet pollResultSet = (result3 == null) ? null : new PollResultSet((CQLResultSet) result3);
                return DrawableFactory.wrapResult(pollResultSet);

            }
            case 3: {

                // Kind 3 was not swapped in the constructor, so firstId then secondId is again the
                // caller's original order.
                return DrawableFactory.wrapResult(MailboxRollCallJNI.dispatchDasmOJJOZ(5,firstId, secondId, holder, false));


            }
            case 4: {

                Object result4 = MailboxStoriesJNI.dispatchDasmOJJO(4,secondId, firstId, holder);

                return result4;


            }

            case 5: {

                Object result5 = MailboxStoriesJNI.dispatchDasmOJJO(5,secondId, firstId, holder);

                return result5;

            }
            default: {

                // The leading 0L and the trailing 1L, 1L are fixed; only the two ids come from the
                // caller, in their original order.
                return DrawableFactory.wrapResult(MailboxThreadSubscriptionsJNI.dispatchDasmOJJJJJO(0, 0L, firstId, secondId, 1L, 1L, holder));

            }
        }

    }
}
