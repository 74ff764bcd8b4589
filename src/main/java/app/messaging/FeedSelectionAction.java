/*
 * Runs an idea action from the idea feed when the captured canExecute flag is true. It logs
 * IDEA_FEED_SELECTION with the surface, subsurface and impression metadata. It then hands the
 * origin, card id, an optional dismiss key and the selected item ids to the view model's
 * runIdeaAction. When the flag is false, invoke only returns Unit.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableSet;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedSelectionAction extends LambdaBase implements Function0 {
    public final boolean $canExecute;
    public final AnalyticsLogger $interactionLogger;
    public final AnalyticsSurface $analyticsSurface;
    public final AnalyticsSubsurface $analyticsSubsurface;
    public final Map $impressionMetadata;
    public final ViewModelState $feedViewModel;
    public final String $ideaCardId;
    public final ImmutableSet $selectedItemIds;
    public final ActionHandler $origin;
    public final String $chatDetailDismissKey;

    public FeedSelectionAction(AnalyticsLogger interactionLogger, AnalyticsSubsurface subsurface, AnalyticsSurface surface, ViewModelState viewModel, ActionHandler origin, String ideaCardId, String chatDetailDismissKey, Map impressionMetadata, ImmutableSet selectedIds, boolean canExecute) {
        super(0);
        this.$canExecute = canExecute;
        this.$interactionLogger = interactionLogger;
        this.$analyticsSurface = surface;
        this.$analyticsSubsurface = subsurface;
        this.$impressionMetadata = impressionMetadata;
        this.$feedViewModel = viewModel;
        this.$ideaCardId = ideaCardId;
        this.$selectedItemIds = selectedIds;
        this.$origin = origin;
        this.$chatDetailDismissKey = chatDetailDismissKey;
    }

    @Override
    public Object invoke() {
        // Logging and the action both sit behind this flag, so a disabled selection is neither
        // logged nor run.
        if (this.$canExecute) {
            AnalyticsLogger interactionLogger = this.$interactionLogger;
            AnalyticsSurface surface = this.$analyticsSurface;
            AnalyticsSubsurface subsurface = this.$analyticsSubsurface;
            AnalyticsLogger.logWithSurface(AnalyticsEventName.IDEA_FEED_SELECTION, interactionLogger, AnalyticsScreen.IDEA_FEED, subsurface, surface, this.$impressionMetadata);
            ViewModelState viewState = this.$viewModel();
            String ideaCardId = this.$ideaCardId;
            List selectedMessageIds = CollectionUtils.toList(this.$selectedItemIds);
            // An empty selection is passed as null rather than as an empty list: zero selected ids
            // gives null, while two ids give a two-element list.
            List list = selectedMessageIds.isEmpty() ? null : selectedMessageIds;
            ActionHandler originSurface = this.$origin;
            String chatDetailDismissKey = this.$chatDetailDismissKey;
            // The dismiss key reaches runIdeaAction only when the origin is CHAT; for any other
            // origin null is passed, even if a key was captured.
            viewState.runIdeaAction(originSurface, ideaCardId, originSurface == ActionHandler.CHAT ? chatDetailDismissKey : null, list);
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the view model held at construction; invoke reads it through here rather than from
     * the field directly.
     */
    private ViewModelState $viewModel() {
        return this.$feedViewModel;
    }
}
