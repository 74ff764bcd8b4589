/*
 * Decides whether a ThreadStateManager page needs reloading, then notifies onUpdated. Whether the
 * page is active comes from its presence in the snapshot store. That flag, the invalidation epoch
 * and the page id go to shouldInvalidate, and a true result reloads the page.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvalidationUpdateAction extends LambdaBase implements Function0 {
    public final /* synthetic */ ThreadStateManager manager;
    public final /* synthetic */ long pageId;
    /**
     * This is a boxed Long and is passed to shouldInvalidate as is, without unboxing.
     */
    public final /* synthetic */ Long invalidationEpoch;
    public final /* synthetic */ Function0 onUpdated;

    public InvalidationUpdateAction(ThreadStateManager manager, Long invalidationEpoch, Function0 onUpdated, long pageId) {
        super(0);
        this.manager = manager;
        this.pageId = pageId;
        this.invalidationEpoch = invalidationEpoch;
        this.onUpdated = onUpdated;
    }

    @Override
    public Object invoke() {
        boolean isActive;
        ThreadStateManager manager = this.manager;
        long pageId = this.pageId;
        // Any exception thrown during the lookup, including one caused by a null snapshots or
        // store reference, counts as an inactive page instead of aborting the update.
        try {
            isActive = manager.snapshots.store.find(pageId) != null;
        } catch (Throwable th) {
            isActive = false;
        }
        ThreadStateManager threadStateManager = this.manager;
        long j2 = this.pageId;
        if (ThreadStateManager.shouldInvalidate(threadStateManager, this.invalidationEpoch, j2, isActive)) {
            ThreadStateManager.reloadPage(this.manager, this.pageId);
        }
        // Runs whether or not the page was reloaded, so the caller is notified in both cases.
        ThreadStateManager.notifyUpdated(this.manager, this.onUpdated);
        return Unit.INSTANCE;
    }
}
