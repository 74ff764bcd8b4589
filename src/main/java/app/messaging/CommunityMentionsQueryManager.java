/*
 * Queues mention member-list queries for a thread and runs them against a member-list repository
 * and mailbox. enqueueMentionQuery adds a request with its own future and calls flushPending when
 * nothing is in flight. flushPending adopts the newest request's label, future, id and thread key,
 * fails the older requests, and submits a member list query. While inFlight is true, later
 * enqueues only add to the queue.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.data.communitymessaging.memberlist.model.CommunityMemberListSource;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public final class CommunityMentionsQueryManager {
    public static final CommunityMemberListSource defaultSource = CommunityMemberListSource.MENTION_LIST;

    public FbUserSession userSession;
    public ChatTemplatesRepo memberListRepo;
    public ServiceLocator7 queryTrackerProvider;
    public ServiceLocator7 errorReporterProvider;
    public ServiceLocator7 mailboxProvider;
    public ServiceLocator7 sessionProvider;
    public ChangedListener changedListener;
    public CacheStore cacheStore;
    /**
     * Future of the request being served; flushPending throws if it is missing when the query is
     * about to run.
     */
    public SettableFuture pendingFuture;
    /**
     * Kept as a string and parsed with Long.parseLong, so a non-numeric id throws
     * NumberFormatException. It is replaced by "0" for search-only or private threads.
     */
    public String communityId;
    public String mentionLabel;
    public List pendingRequests;
    public boolean inFlight;
    public boolean completed;
    public ThreadKey threadKey;
    /**
     * Set by any group-thread enqueue; nothing in this class resets it, so every later flush uses
     * id "0".
     */
    public boolean searchOnly;

    // Runs the most recent pending request and fails all older ones.
    public static final void flushPending(CommunityMentionsQueryManager jce) {
        // The tracker's begin runs on every flush, even when the queue is empty.
        ServiceLocator7.getQueryTracker(jce.queryTrackerProvider).begin();
        List list = jce.pendingRequests;
        // Removing the last element means the newest request wins; on an empty list u is null and
        // nothing else happens.
        PendingThreadRequest u = (PendingThreadRequest) EnumSubList.removeLastOrNull(list);
        if (u != null) {
            jce.mentionLabel = u.label;
            jce.pendingFuture = u.result;
            jce.communityId = u.requestId;
            ThreadKey threadKey = jce.threadKey = u.threadKey;
            if (jce.searchOnly || threadKey.isPrivateThread()) {
                // Example: a private thread requested with id "123" is served with community id
                // "0".
                jce.communityId = "0";
            }
            for (PendingThreadRequest u2 : (List<PendingThreadRequest>) list) {
                SettableFuture future = u2.result;
                String concatStringString = Strings2.concatStrings("Skipped mention ", u2.label);
                // Each skipped future fails with a SkippedMentionException naming its label; for
                // example, label "x" gives "Skipped mention x".
                future.setException(new SkippedMentionException(concatStringString));
            }
            list.clear();
            SettableFuture future2 = jce.pendingFuture;
            if (future2 == null) {
                throw CollectionFactory.illegalState("Required value was null.");
            }
            // A cancelled future leaves inFlight unchanged and submits no query.
            if (!future2.isCancelled()) {
                jce.inFlight = true;
                CacheStore cacheStore = jce.cacheStore;
                // The previous change listener is released before the new member load starts.
                SubscriptionHelpersKt.release(jce.changedListener, cacheStore);
                ChatTemplatesRepo mentionList = jce.memberListRepo;
                String str = jce.communityId;
                if (str == null) {
                    throw CollectionFactory.illegalState("Required value was null.");
                }
                long parseLong = Long.parseLong(str);
                CommunityMemberListSource communityMemberListSource = defaultSource;
                long j = communityMemberListSource.value;
                // Members are loaded with the parsed id and the source value of MENTION_LIST.
                mentionList.loadMembers(MemberQueryCallback.INSTANCE, parseLong, j);
                String str2 = jce.communityId;
                if (str2 == null) {
                    throw CollectionFactory.illegalState("Required value was null.");
                }
                if (ProviderFactory.toLong(str2).equals(0)) {
                    ServiceLocator7.getErrorReporter(jce.errorReporterProvider).softReport("CommunityMentionsQueryManager", "communityId is not initialized");
                    return;
                }
                List listOf = Collections.singletonList(MemberRoleFilter.ALL_MEMBERS.valueForMailbox);
                ChatTemplatesRepo roleFilter = jce.memberListRepo;
                String str3 = jce.communityId;
                if (str3 == null) {
                    throw CollectionFactory.illegalState("Required value was null.");
                }
                long parseLong2 = Long.parseLong(str3);
                Boolean z = false;
                int i = communityMemberListSource.value;
                ThreadKey threadKey2 = jce.threadKey;
                if (threadKey2 == null) {
                    throw CollectionFactory.illegalState("Required value was null.");
                }
                Long threadId = ResultWrapper.threadIdOf(threadKey2);
                String label = jce.mentionLabel;
                EmptyList list2 = EmptyList.INSTANCE;
                MailboxApiHandle mailboxApi = CoroutineUtils.getMailboxApi(roleFilter, 0);
                MailboxFutureImpl mailboxFuture = CancellableTask.createFuture(mailboxApi);
                // When the mailbox rejects the submission, the future created for it is cancelled.
                if (!mailboxApi.dispatch(new MemberListQuery(roleFilter, mailboxFuture, z, threadId, null, "", "", label, listOf, list2, i, parseLong2, false))) {
                    mailboxFuture.cancel(false);
                    return;
                }
            }
        }
    }

    public final SettableFuture enqueueMentionQuery(ThreadKey threadKey, String str, String str2) {
        Checks.checkNotNullValue(str2);
        // Any group thread turns on searchOnly, which then affects every later flush.
        if (threadKey.isGroup()) {
            this.searchOnly = true;
        }
        SettableFuture future = CoroutineUtils.createSettableFuture();
        List list = this.pendingRequests;
        PendingThreadRequest row = new PendingThreadRequest();
        row.requestId = str;
        row.threadKey = threadKey;
        row.label = str2;
        row.result = future;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        list.add(row);
        // A flush starts only when nothing is in flight. Otherwise the request waits in
        // pendingRequests and may be skipped by a newer one.
        if (!this.inFlight) {
            flushPending(this);
        }
        return future;
    }
}
