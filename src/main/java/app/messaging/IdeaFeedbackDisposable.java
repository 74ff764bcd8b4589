/*
 * Logs a completion event for the idea feedback write sheet. It fires when the scope is disposed
 * while the sheet is still open and the shared handled flag is false.
 */
package app.messaging;

import com.meta.hatch.ui.ideas.sharefeedback.HatchIdeaFeedbackWriteSheetKey;

import java.util.concurrent.atomic.AtomicBoolean;

public final class IdeaFeedbackDisposable implements ScopeDisposable {
    public final ChatNavigator navigator;
    public final HatchIdeaFeedbackWriteSheetKey sheetKey;
    /**
     * Read only at disposal, so a flag set by other code any time before then suppresses the
     * event.
     */
    public final AtomicBoolean handled;
    public final AnalyticsLogger logger;
    public final String ideaId;

    public IdeaFeedbackDisposable(AnalyticsLogger gc, HatchIdeaFeedbackWriteSheetKey hatchIdeaFeedbackWriteSheetKey, ChatNavigator hdr, String str, AtomicBoolean atomicBoolean) {
        this.navigator = hdr;
        this.sheetKey = hatchIdeaFeedbackWriteSheetKey;
        this.handled = atomicBoolean;
        this.logger = gc;
        this.ideaId = str;
    }

    @Override // X.ScopeDisposable
    public void dispose() {
        if (!this.navigator.isDismissed(this.sheetKey) && !this.handled.get()) {
            AnalyticsLogger gc = this.logger;
            AnalyticsSurface fol = AnalyticsSurface.IDEAS;
            AnalyticsScreen b = AnalyticsScreen.IDEAS;
            // Surface and screen are both IDEAS and the subsurface is null. The only parameter is
            // the idea id under the IDEA_ID key.
            gc.logEvent(AnalyticsEventName.ACTION_COMPLETE, b, null, fol, MapFactory.of(ParamKey.IDEA_ID.value, this.ideaId));
        }
    }
}
