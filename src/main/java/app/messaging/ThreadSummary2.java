/*
 * Wraps another ItemAppender for one thread and forwards calls after argument checks. The three
 * methods that take an ItemKey first validate its message. A valid message goes to the delegate.
 * An invalid one is dropped and logged twice instead, once through ThreadNavigator with the
 * thread's primary id and once through the MailboxLogger service.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableMultimap;

import java.util.List;

public final class ThreadSummary2 implements ItemAppender {
    public final CallController2 controller;
    public final ItemAppender delegate;
    public final ThreadKey threadKey;
    public final String tag;
    public final FbUserSession session;

    public ThreadSummary2(FbUserSession session, ThreadKey threadKey, ItemAppender delegate, CallController2 controller, String tag) {
        // Controller, thread key, tag and session must be non-null; the delegate is not checked
        // here.
        TraceUtils.checkFourNotNull(controller, threadKey, tag, session);
        this.controller = controller;
        this.threadKey = threadKey;
        this.tag = tag;
        this.session = session;
        this.delegate = delegate;
    }

    private final void logEvent(int i) {
        FbUserSession fbUserSession = this.session;
        // Every event is logged with the constructor's tag, the given code, 80 and the thread's
        // primary id.
        ThreadNavigator.log(fbUserSession, this.tag, i, 80, this.threadKey.primaryId);
    }

    private final void logFallback() {
        ((MailboxLogger) ServiceLocator5.getService(83546)).log(this.threadKey, this.controller, this.tag, 80);
    }

    @Override
    public void addAll(String str, List list, int i) {
        Preconditions2.checkNotNull(list);
        Preconditions2.checkNotNullArg(str);
        this.delegate.addAll(str, list, i);
    }

    @Override
    public void addMultimap(ComponentContext componentContext, ImmutableMultimap immutableMultimap, String str, boolean z) {
        Preconditions2.checkNotNullParam(str);
        Preconditions2.checkNotNullArg(immutableMultimap);
        this.delegate.addMultimap(componentContext, immutableMultimap, str, z);
    }

    @Override
    public void addList(ItemKey itemKey, List list) {
        Preconditions2.checkNotNullIndex(itemKey, 1);
        // itemKey must be a FilterItemInput, since the cast fails for any other key type; an
        // invalid message logs code 1 and is not forwarded.
        if (!MessagePredicates.isValid(((FilterItemInput) itemKey).message)) {
            logEvent(1);
            logFallback();
        } else {
            this.delegate.addList(itemKey, list);
        }
    }

    @Override
    public void addOne(ComponentContext context, ItemKey itemKey, String str, boolean z) {
        Preconditions2.checkNotNullIndex(itemKey, 1);
        if (!MessagePredicates.isValid(((FilterItemInput) itemKey).message)) {
            logEvent(1);
            logFallback();
        } else {
            this.delegate.addOne(context, itemKey, str, z);
        }
    }

    @Override
    public void addSlice(ItemKey itemKey, String str, List list, int i) {
        Preconditions2.checkNotNullArg(itemKey);
        if (!MessagePredicates.isValid(((FilterItemInput) itemKey).message)) {
            // Slices use event code 6 instead of 1.
            logEvent(6);
            logFallback();
        } else {
            this.delegate.addSlice(itemKey, str, list, i);
        }
    }
}
