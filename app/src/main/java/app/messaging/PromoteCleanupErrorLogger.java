/*
 * Handles a failed social promote cleanup by logging the Throwable under the SocialInboxRepository
 * tag, then returning CollectionFactory.trueValue() as the result.
 */
package app.messaging;

import com.google.common.base.Function;

public final class PromoteCleanupErrorLogger implements Function<Object, Object> {
    public static final PromoteCleanupErrorLogger INSTANCE = new PromoteCleanupErrorLogger();

    @Override
    public Object apply(Object obj) {
        Logger4.logError("SocialInboxRepository", "social promote cleanup did not settle", (Throwable) obj);
        return CollectionFactory.trueValue();
    }
}
