/*
 * Logs an ACTION_COMPLETE analytics event for the idea card detail sheet when its scope ends. The
 * event fires only if the sheet was not dismissed through the navigator and the shared handled
 * flag is still unset. Only feed lists log; other list types dispose silently.
 */
package app.messaging;

import com.meta.hatch.ui.ideas.HatchIdeaCardDetailSheetKey;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class IdeaCardDetailDisposable implements ScopeDisposable {
    public final IdeaListType listType;
    public final ChatNavigator navigator;
    public final HatchIdeaCardDetailSheetKey sheetKey;
    /**
     * Flag shared with other code; if it is set any time before disposal, this path logs nothing.
     */
    public final AtomicBoolean handled;
    public final AnalyticsLogger logger;
    public final AnalyticsSurface surface;
    public final AnalyticsSubsurface subsurface;
    public final Map params;

    public IdeaCardDetailDisposable(AnalyticsLogger gc, AnalyticsSubsurface a, AnalyticsSurface fol, HatchIdeaCardDetailSheetKey hatchIdeaCardDetailSheetKey, IdeaListType fma, ChatNavigator hdr, Map map, AtomicBoolean atomicBoolean) {
        this.listType = fma;
        this.navigator = hdr;
        this.sheetKey = hatchIdeaCardDetailSheetKey;
        this.handled = atomicBoolean;
        this.logger = gc;
        this.surface = fol;
        this.subsurface = a;
        this.params = map;
    }

    @Override // X.ScopeDisposable
    public void dispose() {
        // All three conditions must hold at disposal time: a FEED list, a sheet the navigator does
        // not report dismissed, and handled still false.
        if (this.listType == IdeaListType.FEED && !this.navigator.isDismissed(this.sheetKey) && !this.handled.get()) {
            AnalyticsLogger gc = this.logger;
            AnalyticsSurface fol = this.surface;
            AnalyticsSubsurface a = this.subsurface;
            AnalyticsScreen b = AnalyticsScreen.IDEA_CARD;
            // The screen is fixed to IDEA_CARD, while surface, subsurface and params come from the
            // constructor. The field holds the caller's map itself, so entries changed before
            // disposal are the ones sent.
            gc.logEvent(AnalyticsEventName.ACTION_COMPLETE, b, a, fol, this.params);
        }
    }
}
