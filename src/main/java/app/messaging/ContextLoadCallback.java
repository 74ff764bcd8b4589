/*
 * Resumes a suspended game-loading step with the fetched context result. A failure is logged as
 * non-fatal and the continuation resumes with null, just as it does for a null result, so loading
 * goes on without context info.
 */
package app.messaging;

import kotlinx.coroutines.CancellableContinuation;
import com.facebook.quicksilver.v2.loading.GameLoadingOrchestrator;

public final class ContextLoadCallback implements ResultCallback16 {
    public final GameLoadingOrchestrator orchestrator;
    public final GameMode2 contextType;
    public final CancellableContinuation continuation;

    public ContextLoadCallback(GameMode2 gameMode2, GameLoadingOrchestrator gameLoadingOrchestrator, CancellableContinuation continuation) {
        this.orchestrator = gameLoadingOrchestrator;
        this.contextType = gameMode2;
        this.continuation = continuation;
    }

    @Override
    public void onFailure(Throwable th) {
        Preconditions2.checkNotNullArgument(th);
        Logger4.error("GameLoadingOrchestrator", StringUtils2.concat("Game context fetch failed (non-fatal): ", th.getMessage()), th);
        LoadingStepLogger stepLogger = this.orchestrator.stepLogger;
        if (stepLogger != null) {
            stepLogger.invoke("failed (non-fatal)", MessagingUtils2.appendAndBuild(", reason=", th.getMessage(), CollectionFactory.newBuilder(this.contextType, "contextType=")));
        }
        CancellableContinuation cont = this.continuation;
        // The continuation is resumed only while it is still active, so one that is already
        // cancelled or completed is left alone.
        if (cont.isActive()) {
            cont.resumeWith(null);
        }
    }

    @Override
    public void onResult(FetchResult2 result) {
        LoadingStepLogger stepLogger = this.orchestrator.stepLogger;
        if (stepLogger != null) {
            // A null result is still logged as a success, with a note that the context info is
            // null.
            stepLogger.invoke(result == null ? "success (null contextInfo)" : "success", StringFormatter3.join("contextType=", this.contextType));
        }
        CancellableContinuation cont = this.continuation;
        if (cont.isActive()) {
            cont.resumeWith(result);
        }
    }
}
