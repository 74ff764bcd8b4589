/*
 * Continues a search or hide-update request once its prerequisite resolves, with kind deciding
 * whether arg is an AccountSession or a Mailbox. Kind 0 registers a notification scope on the
 * session's callback manager and fires a load-generator call with limit and query. Kinds 1 to 3
 * validate limit and dispatch a named search query whose default result is an empty nullable, then
 * return early. Kind 4 and any other kind fall through to the shared dispatch at the end, with
 * Boolean false as the default and their own operation name.
 */
package app.messaging;

import com.facebook.loadgeneratorproxy.mca.MailboxLoadGeneratorProxyJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.msys.mci.AccountSession;
import com.facebook.msys.util.NotificationScope;

public final class SearchQueryCompletionCallback implements MailboxCallback {
    public final Object future;
    public final Object context;
    public final String query;
    public final int limit;
    public final int kind;

    /**
     * The parameter order is context, future, query, limit, kind.
     */
    public SearchQueryCompletionCallback(Object context, Object future, String str, int i, int i2) {
        this.kind = i2;
        this.future = future;
        this.limit = i;
        this.query = str;
        this.context = context;
    }

    /**
     * m is stored as future and executorHolder as context, the reverse of the first constructor's
     * argument positions.
     */
    public SearchQueryCompletionCallback(AccountSessionHolder m, SearchExecutorHolder executorHolder, String str, int i, int i2) {
        this.kind = i2;
        this.limit = i;
        this.future = m;
        this.query = str;
        this.context = executorHolder;
    }

    @Override
    public void onCompletion(Object obj) {
        SearchResolutionCallback resolutionCallback;
        Mailbox mailbox;
        Boolean defaultValue;
        String queryName;
        String operation;
        MailboxNullable emptyResult;
        MailboxFutureImpl future;
        NotificationScope createNotificationScope;
        int newLimit;
        MailboxModule module;
        switch (this.kind) {
            case 0:
                AccountSession accountSession = (AccountSession) obj;
                String key = CoroutineErrors.getNotificationKey(NotificationKeys.DEFAULT, 0);
                NotificationCallbackManager callbackManager = (NotificationCallbackManager) accountSession.getNotificationCenterCallbackManager();
                MailboxFutureImpl futureImpl = (MailboxFutureImpl) this.future;
                // The scope is tied to futureImpl and to a SearchCallbackFactory with code 2,
                // keyed by the default notification key, and is built before the native call that
                // receives it.
                createNotificationScope = MessagingUtils.createNotificationScope(futureImpl, new SearchCallbackFactory(this, futureImpl, 2), callbackManager, key);
                MailboxLoadGeneratorProxyJNI.dispatchVIOOO(0, this.limit, accountSession, this.query, createNotificationScope);
                return;
            case 1:
                mailbox = (Mailbox) obj;
                newLimit = this.limit;
                // limit is validated before anything is queued; kind 4 and the default skip this
                // check.
                SearchLimits.validateLimit(newLimit);
                future = (MailboxFutureImpl) this.future;
                emptyResult = DrawableFactory.wrapResult(null);
                queryName = this.query;
                // Each search kind passes its own number, 1, 2 or 3, on to
                // SearchResolutionCallback along with query and limit.
                resolutionCallback = new SearchResolutionCallback(this, queryName, newLimit, 1);
                module = SearchExecutorHolder.MODULE;
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, future, emptyResult, 0, 0, null, "MessageSearchQuerySectionRanking", resolutionCallback);
                return;
            case 2:
                mailbox = (Mailbox) obj;
                newLimit = this.limit;
                SearchLimits.validateLimit(newLimit);
                future = (MailboxFutureImpl) this.future;
                emptyResult = DrawableFactory.wrapResult(null);
                queryName = this.query;
                resolutionCallback = new SearchResolutionCallback(this, queryName, newLimit, 2);
                module = SearchExecutorHolder.MODULE;
                // Only this query passes 1000 instead of 0 in the fourth argument; the other
                // arguments match kinds 1 and 3.
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, future, emptyResult, 1000, 0, null, "SdkQuerySearchMarketplace", resolutionCallback);
                return;
            case 3:
                mailbox = (Mailbox) obj;
                newLimit = this.limit;
                SearchLimits.validateLimit(newLimit);
                future = (MailboxFutureImpl) this.future;
                emptyResult = DrawableFactory.wrapResult(null);
                queryName = this.query;
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, future, emptyResult, 0, 0, null, "SearchResultsV2Query", new SearchResolutionCallback(this, queryName, newLimit, 3));
                return;
            case 4:
                mailbox = (Mailbox) obj;
                future = (MailboxFutureImpl) this.future;
                defaultValue = false;
                newLimit = this.limit;
                queryName = this.query;
                resolutionCallback = new SearchResolutionCallback(this, queryName, newLimit, 4);
                // Kind 4 and the default only set the operation and resolver, then break, so they
                // share the dispatch after the switch; kinds 0 to 3 return and never reach it.
                operation = "HideFriendsUpdate";
                break;
            default:
                mailbox = (Mailbox) obj;
                future = (MailboxFutureImpl) this.future;
                defaultValue = false;
                newLimit = this.limit;
                queryName = this.query;
                resolutionCallback = new SearchResolutionCallback(this, queryName, newLimit, 5);
                operation = "HideLifeUpdate";
                break;
        }
        // Unlike kinds 1 to 3, the fifth argument here is 1 and the default result is Boolean
        // false rather than a wrapped null.
        MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, future, defaultValue, 0, 1, null, operation, resolutionCallback);
    }
}
