/*
 * When its impression fires, updates the badge for the binder's thread key with two formatted
 * numbers: the header's current count and the paging source's next offset. The header must be a
 * BadgeCount at runtime, or the cast fails before anything is logged.
 */
package app.messaging;

import com.facebook.messaging.friending.plugins.pymkinboxviewbinders.threadlistendheaderviewbinder.PYMKThreadListEndHeaderViewBinderImplementation;

public final class PymkEndHeaderImpressionLogger implements OpenCallback {
    public final PYMKThreadListEndHeaderViewBinderImplementation binderImpl;
    public final BadgeSource header;

    public PymkEndHeaderImpressionLogger(PYMKThreadListEndHeaderViewBinderImplementation pYMKThreadListEndHeaderViewBinderImplementation, BadgeSource badgeSource) {
        this.binderImpl = pYMKThreadListEndHeaderViewBinderImplementation;
        this.header = badgeSource;
    }

    @Override
    public final void logImpression() {
        PYMKThreadListEndHeaderViewBinderImplementation pYMKThreadListEndHeaderViewBinderImplementation = this.binderImpl;
        int count = ((BadgeCount) this.header).getCounts().count;
        // The dependency provider is opened before the paging provider is resolved to read the
        // next offset.
        ServiceLocator.ensureOpen(pYMKThreadListEndHeaderViewBinderImplementation.dependencyProvider);
        BadgeUpdater.updateBadge(pYMKThreadListEndHeaderViewBinderImplementation.threadKey, CoroutineUtils.formatCount(count), CoroutineUtils.formatCount(((PymkPagingSource) ServiceLocator.resolve(pYMKThreadListEndHeaderViewBinderImplementation.pagingProvider)).nextOffset()));
    }
}
