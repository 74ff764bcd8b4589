/*
 * Decides whether a thread row shows a bulk-reply badge and logs an event when the row is
 * subscribed. The badge depends on two things: the stored thread key must be a marketplace thread,
 * and the context's data must hold a state in bulk-reply mode and be active. The subtitle,
 * enablement, score and tap handling are fixed no-ops, and the count is a constant.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

/** Rule that applies to marketplace threads in bulk-reply state. */
public final class ThreadKeyBulkReplyRule implements RowPresenter {
    public final LazyValue4 lazyLogger;
    public final FbUserSession userSession;

    public final AiFeatureGating dataSource;
    public final ThreadKey threadKey;

    public ThreadKeyBulkReplyRule(FbUserSession fbUserSession, AiFeatureGating aiNueFeatureAccessDataSource, ThreadKey threadKey) {
        // Only the data source is checked here, so a null thread key fails later, inside hasBadge
        // or onSubscribe.
        Preconditions2.checkNotNullParameter(aiNueFeatureAccessDataSource, 1);
        this.userSession = fbUserSession;
        this.dataSource = aiNueFeatureAccessDataSource;
        this.threadKey = threadKey;
        this.lazyLogger = LazyFactory2.of(new MultiFunction0(67));
    }

    @Override
    public final CharSequence getSubtitle(Context context, MigColorScheme colorScheme, ComponentContextRef componentContext) {
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final Float getScore() {
        return null;
    }

    @Override
    public final int getCount(ComponentContextRef componentContext) {
        // The same constant is returned whatever context is passed.
        return 2132027671;
    }

    @Override
    public final boolean hasBadge(ComponentContextRef sendContext) {
        boolean z;
        Preconditions2.checkNotNullParameter(sendContext, 0);
        // The context must be a MessageHolder, or this cast throws.
        SendContext unboundSubscriptionsDrainJob$InAppId = ((MessageHolder) sendContext).data;
        ThreadKey threadKey = this.threadKey;
        // Non-marketplace threads return before the state lookup.
        if (!threadKey.isMarketplace()) {
            return false;
        }
        BulkReplyState bulkReplyState = (BulkReplyState) unboundSubscriptionsDrainJob$InAppId.findByKey(BulkReplyKeys.KEY);

        // A missing state counts as not bulk-reply, so the badge shows only when the mode is
        // BULK_REPLY and the data is active.
        if ((bulkReplyState == null ? null : bulkReplyState.mode) != ReplyMode.BULK_REPLY || !unboundSubscriptionsDrainJob$InAppId.isActive()) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public final void onSubscribe(FbUserSession fbUserSession, ComponentContextRef sendContext) {
        // Each subscribe logs one event keyed by this thread's msys id, fetching the logger
        // through getValue.
        ThreadKey threadKey = this.threadKey;

        ((ThreadEventLogger) this.lazyLogger.getValue()).logEvent(threadKey.getMsysId(), null, 1L);

    }

    @Override
    public final void onTap(ComponentContextRef componentContext) {
    }
}
