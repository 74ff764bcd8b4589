/*
 * Runs one of several named mailbox database queries or a reporting dispatch once a Mailbox is
 * available. The int chosen at construction selects the branch. Each query branch pairs the stored
 * future with a QueryResultCallback built from this object, the stored name, a per-query index and
 * the stored id. It then hands them to MailboxFeature.safeDispatchToDbConnectionAndResolve. Cases
 * 2 and 3 only fill shared locals and break, so the single dispatch after the switch serves both.
 * Every other branch dispatches itself and returns.
 */
package app.messaging;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.msys.util.NotificationScope;
import com.facebook.reportingsdk.mca.MailboxReportingSDKJNI;

public final class MailboxQueryCallback3 implements MailboxCallback {
    /**
     * Values 0 to 5 pick a specific branch; any other value falls through to the default branch.
     */
    public final int variant;
    /**
     * Cast to MailboxFutureImpl in every branch, so a value of any other type fails at completion
     * with a ClassCastException.
     */
    public final Object future;
    public final long id;
    public final String name;
    public final Object owner;

    public MailboxQueryCallback3(Object owner, Object future, String name, int variant, long id) {
        this.variant = variant;
        this.future = future;
        this.id = id;
        this.name = name;
        this.owner = owner;
    }

    @Override
    public void onCompletion(Object obj) {
        // The completion argument is assumed to be the Mailbox and is cast without a check.
        Mailbox mailbox = (Mailbox) obj;
        MailboxFutureImpl mailboxFutureImpl;
        Object params;
        QueryResultCallback callback;
        String queryName;
        // The fourth and fifth dispatch arguments are 0, 0 for cases 0, 1 and the default, and 0,
        // 1 for cases 2, 3 and 5.
        switch (this.variant) {
            case 0: {
                MailboxFutureImpl resultFuture = (MailboxFutureImpl) this.future;
                // A nullable holding null is the third dispatch argument here; case 5 passes false
                // instead, and cases 2 and 3 pass a freshly built params object.
                MailboxNullable createNullable = DrawableFactory.createNullable(null);
                long j = this.id;
                String str = this.name;
                // The int given to QueryResultCallback differs per query: 0 here, 2, 3 and 4 in
                // cases 1 to 3, 5 in case 5 and 6 in the default, so 1 is never used by this
                // class.
                QueryResultCallback resultCallback = new QueryResultCallback(this, str, 0, j);
                MailboxVariant mailboxVariant = HighlightsReactionQueries.VARIANT;
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, resultFuture, createNullable, 0, 0, null,
                        "HighlightsTabGetReactionsV2Count", resultCallback);
                return;
            }
            case 1: {
                MailboxFutureImpl resultFuture = (MailboxFutureImpl) this.future;
                MailboxNullable createNullable = DrawableFactory.createNullable(null);
                long j = this.id;
                String str = this.name;
                QueryResultCallback resultCallback = new QueryResultCallback(this, str, 2, j);
                MailboxVariant mailboxVariant = MailboxHandle.VARIANT;
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, resultFuture, createNullable, 0, 0, null,
                        "GetReactionsV2CountForReaction", resultCallback);
                return;
            }
            case 2: {
                // No dispatch happens in this case; the break leads to the shared call after the
                // switch, which runs with these four locals.
                mailboxFutureImpl = (MailboxFutureImpl) this.future;
                params = new ReadReminderMessagesParams();
                long j = this.id;
                String str = this.name;
                callback = new QueryResultCallback(this, str, 3, j);
                queryName = "EligibleClientMessagesForReadReminder";
                break;
            }
            case 3: {
                mailboxFutureImpl = (MailboxFutureImpl) this.future;
                params = new ReminderMessagesParams();
                long j = this.id;
                String str = this.name;
                callback = new QueryResultCallback(this, str, 4, j);
                queryName = "EligibleClientMessagesForReminder";
                break;
            }
            case 4: {
                // Instead of a database query, this branch attaches a notification to the future
                // through the sessioned callback manager. It then passes the returned scope, with
                // id, mailbox and name, to the reporting native dispatch.
                String notificationName = CoroutineUtils.stringAt(ReportingStrings.DATA, 12);
                NotificationCallbackManager sessionedNotificationCenterCallbackManager =
                        mailbox.getSessionedNotificationCenterCallbackManager();
                NotificationScope scope = MailboxResultCallback5.attachNotification((MailboxFutureImpl) this.future,
                        sessionedNotificationCenterCallbackManager, this, notificationName, 14);
                MailboxReportingSDKJNI.dispatchVJOOO(7, this.id, mailbox, this.name, scope);
                return;
            }
            case 5: {
                MailboxFutureImpl resultFuture = (MailboxFutureImpl) this.future;
                Boolean audienceResult = false;
                long j = this.id;
                String str = this.name;
                QueryResultCallback resultCallback = new QueryResultCallback(this, str, 5, j);
                MailboxVariant mailboxVariant = StoryAudienceQueries.VARIANT;
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, resultFuture, audienceResult, 0, 1, null,
                        "SetStoryAudienceMode", resultCallback);
                return;
            }
            // Catches every variant outside 0 to 5.
            default: {
                MailboxFutureImpl resultFuture = (MailboxFutureImpl) this.future;
                MailboxNullable createNullable = DrawableFactory.createNullable(null);
                long j = this.id;
                String str = this.name;
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, resultFuture, createNullable, 0, 0, null,
                        "TamQueryReportShim", new QueryResultCallback(this, str, 6, j));
                return;
            }
        }
        // Reached only from cases 2 and 3, because every other branch returns before the switch
        // ends.
        MailboxVariant mailboxVariant = ReminderQueries.VARIANT;
        MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, mailboxFutureImpl, params, 0, 1, null, queryName, callback);
    }
}
