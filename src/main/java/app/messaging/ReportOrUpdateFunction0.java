/*
 * Runs one of three text-driven actions, chosen by kind. Kind 0 sends a content report through a
 * thread state manager and logs, without rethrowing, any throwable it raises. Kind 1 looks up a
 * cursor key in the repository context and returns a future that upserts from the lookup. Any
 * other kind passes the text to a region preference when one is set.
 */
package app.messaging;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportOrUpdateFunction0 extends LambdaBase implements Function0 {
    public final int kind;
    public final Object target;
    public final String text;

    public ReportOrUpdateFunction0(String str, Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
        this.text = str;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                FeedthruPreloadCandidate feedthruPreloadCandidate = (FeedthruPreloadCandidate) this.target;
                // The pending report is cleared before the attempt, so it is gone even if the
                // update fails.
                feedthruPreloadCandidate.pendingReport = null;
                String str = this.text;
                Object thPut;
                try {
                    // Any throwable from fetching the manager, the null checks or the update is
                    // turned into a Result.Failure instead of propagating.
                    Object manager = feedthruPreloadCandidate.attributionTrackingParams.get();
                    NullChecks.requireNotNullResult(manager);
                    ThreadStateManager threadStateManager = (ThreadStateManager) manager;
                    NullChecks.requireNotNull(str);
                    ThreadStateManager.update(threadStateManager, ReportKinds.DEFAULT, str);
                    thPut = Unit.INSTANCE;
                } catch (Throwable th) {
                    thPut = new Result.Failure(th);
                }
                // Only a non-null throwable taken from the result, the failure case, is logged as
                // a soft error; success leaves nothing to log.
                Throwable thUnwrap = ResultUnwrapper.exceptionOrNull(thPut);
                if (thUnwrap != null) {
                    SoftErrorLogger.logError("Fb2mInboxPresentation", thUnwrap, "Content accuracy: %s report failed", "focus");
                }
                break;
            }
            case 1: {
                SocialInboxRepository socialInboxRepository = (SocialInboxRepository) this.target;
                RepoContext repoContext = SocialInboxRepository.getRepoContext(socialInboxRepository);
                String cursorKey = this.text;
                ChainedFuture lookup = repoContext.lookup(cursorKey);
                // Kind 1 returns this future, while the other kinds return Unit.
                return FutureCallbacks.transform(new UpsertFunction(cursorKey, socialInboxRepository, 1), lookup);
            }
            default: {
                RegionPreference regionPreference = ((RegionHolder) this.target).regionPreference;
                // A holder without a region preference ignores the text.
                if (regionPreference != null) {
                    regionPreference.updateRegionPreference(this.text);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
