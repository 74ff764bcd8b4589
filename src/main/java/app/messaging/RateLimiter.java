/*
 * Checks whether an account's tracked entries at the current time stay below a limit read from the
 * experiment config.
 */
package app.messaging;

import java.util.List;

public final class RateLimiter {
    public RateTracker tracker;
    public ServiceLocator7 provider;

    public final boolean isUnderLimit(String accountId) {
        List list = (List) this.tracker.getCounts(System.currentTimeMillis()).get(accountId);
        if (list == null) {
            list = EmptyLists.EMPTY;
        }
        // A missing account counts as zero entries. With a limit of 3, an account with 2 entries
        // passes and one with 3 fails, because the comparison is strict.
        return ((long) list.size()) < CoroutineUtils.getLongParam(MobileConfigOptions.RATE_LIMIT,
                ((ExperimentConfig3) ServiceLocator7.get(this.provider)).cachedConfig, 72623692204279474L);
    }
}
