/*
 * Runs one of several dismissal reactions, chosen by an integer tag, and casts the shared target
 * to the type that case expects. Cases 0 and 2 rebuild a fetch state from their controller's
 * current items and share one setValue at the end. Every other case hands off to a controller
 * call, or updates state itself, and returns early. If the tag and the target's runtime type don't
 * match, the cast in that case throws a ClassCastException.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.friending.story.seemore.MontagePYMKSeeMoreBottomSheetFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.google.common.collect.ImmutableList;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PymkTaskRunner implements DismissListener {
    // Selects which of the bundled callbacks this instance runs.
    public final int type;
    /**
     * Its runtime type must match the case picked by type, because each case casts it without
     * checking.
     */
    public final Object target;

    public PymkTaskRunner(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onDismiss() {
        MutableStateFlow mutableStateFlow;
        DataClassSuper newState;
        // Only cases 0 and 2 break out to the shared setValue below; all other cases return first,
        // so the two locals are assigned only on those two paths.
        switch (this.type) {
            case 0:
                PymkFetchController pymkFetchController = (PymkFetchController) this.target;
                mutableStateFlow = pymkFetchController.stateFlow;
                // Keeps the rest of the current state and replaces only its items with the
                // controller's present list.
                newState = PymkFetchState.withItems((PymkFetchState) mutableStateFlow.getValue(), PymkFetchController.getItems(pymkFetchController));
                break;
            case 1:
                PymkLoadController.reload((PymkLoadController) this.target);
                return;
            case 2:
                PymkMontageFetchController pymkMontageFetchController = (PymkMontageFetchController) this.target;
                mutableStateFlow = pymkMontageFetchController.stateFlow;
                newState = PymkMontageFetchState.withItems((PymkMontageFetchState) mutableStateFlow.getValue(), PymkMontageFetchController.getItems(pymkMontageFetchController));
                break;
            case 3:
                PymkSessionController.endSession((PymkSessionController) this.target);
                return;
            case 4:
                PymkSyncController.sync((PymkSyncController) this.target);
                return;
            case 5:
                MontagePYMKSeeMoreBottomSheetFragment montagePYMKSeeMoreBottomSheetFragment = (MontagePYMKSeeMoreBottomSheetFragment) this.target;
                MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                // Builds a new request from the see-more view model's own source key and submits
                // it back to the same view model.
                montagePYMKSeeMoreBottomSheetFragment.getSeeMoreViewModel().submitRequest(montagePYMKSeeMoreBottomSheetFragment.createRequest(montagePYMKSeeMoreBottomSheetFragment.getSeeMoreViewModel().sourceKey));
                return;
            case 6:
                JewelViewModel jewelViewModel = (JewelViewModel) this.target;
                ServiceLocator.ensureOpen(jewelViewModel.jewelFlag);
                // When this check returns true the method ends here and no page is fetched.
                if (JewelViewModel.skipPeopleSectionIfHidden(null, jewelViewModel)) {
                    return;
                }
                int i = jewelViewModel.fetchCount;
                // A fetch count of zero or less falls back to 10; for example, a fetchCount of -1
                // requests a page of 10.
                if (i <= 0) {
                    i = 10;
                }
                MutableStateFlow mutableStateFlow3 = jewelViewModel.jewelState;
                // Retries until tryUpdate succeeds, re-reading the current value on each pass;
                // fetchPage is called again on every retry.
                while (true) {
                    Object value = mutableStateFlow3.getValue();
                    if (PymkStateUpdater.tryUpdate((PymkStateUpdater) value, jewelViewModel.jewelScope.fetchPage(i), value, mutableStateFlow3)) {
                        return;
                    }
                }
            // Any tag other than 0 to 6 lands here and treats the target as a PymkHandler.
            default:
                PymkHandler pymkHandler = (PymkHandler) this.target;
                ValueProvider provider = pymkHandler.suggestionsHolder.provider;
                // Reads the paging source's next offset, fetches that page and filters it; the
                // provider is asked twice, once for the offset and once for the fetch.
                ImmutableList immutableListFilterSuggestions = PymkHandler.filterSuggestions(((PymkPagingSource) provider.get()).fetchPage(((PymkPagingSource) provider.get()).nextOffset()));
                Checks.checkNotNull(immutableListFilterSuggestions);
                pymkHandler.suggestions = immutableListFilterSuggestions;
                // Listeners are notified only after the new list is stored.
                PymkHandler.notifyUpdated(pymkHandler);
                return;
        }
        mutableStateFlow.setValue(newState);
    }
}
