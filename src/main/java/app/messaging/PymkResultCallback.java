/*
 * Routes success and failure results to several PYMK controllers and one close-friends feed view
 * model, picking the behavior by integer tag and casting the target in each case. onFailure mostly
 * clears a loading or in-progress marker, and for some tags also retries or records an error.
 * onResult refreshes the owner from its paging source or builds a fresh state object. Cases 1 and
 * 3 of onResult share a final binder call. The sync controller, which is the default in both
 * methods, clears its syncing flag and calls sync again on both success and failure.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.closefriendsfeed.viewmodel.CloseFriendsFeedViewModel;
import kotlin.Triple;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PymkResultCallback implements PymkResultListener {
    // Selects which of the bundled callbacks this instance runs.
    public final int type;
    /**
     * Its real type depends on type, and it must match the case that casts it.
     */
    public final Object target;

    public PymkResultCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onFailure() {
        CloseFriendsFeedViewModel closeFriendsFeedViewModel;
        switch (this.type) {
            case 0:
                closeFriendsFeedViewModel = (CloseFriendsFeedViewModel) this.target;
                closeFriendsFeedViewModel.fetchInProgress.set(false);
                // The in-progress flag is cleared before refreshFeed runs; both failure and result
                // paths ask refreshFeed to refresh with true.
                CloseFriendsFeedViewModel.refreshFeed(closeFriendsFeedViewModel, true);
                return;
            case 1:
                PymkFetchController.setLoading((PymkFetchController) this.target, false);
                return;
            case 2:
                MutableStateFlow mutableStateFlow = ((PymkLoadController) this.target).stateFlow;
                // Compare-and-set loop: reads the current result, builds the failed version only
                // when isFailed holds, and retries if another writer changed the flow meanwhile;
                // when isFailed is false, the same value is written back.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    PymkFetchResult pymkFetchResult = (PymkFetchResult) value;
                    if (PymkLoadController.isFailed(pymkFetchResult)) {
                        PymkErrorState pymkErrorState = pymkFetchResult.error;
                        IllegalStateException illegalStateException = CollectionFactory.newIllegalState("PYMK suggestions fetch failed");
                        // Merges a new failure wrapping this exception into the existing error
                        // state; the suggestions are copied over unchanged.
                        pymkErrorState = PymkErrorState.with(new PymkFetchFailure(illegalStateException), pymkErrorState);
                        pymkFetchResult = PymkFetchResult.copy(pymkFetchResult, pymkFetchResult.suggestions, pymkErrorState);
                    }
                    if (mutableStateFlow.compareAndSet(value, pymkFetchResult)) {
                        return;
                    }
                }
            case 3:
                PymkMontageFetchController.setLoading((PymkMontageFetchController) this.target, false);
                return;
            case 4:
                PymkSessionController pymkSessionController = (PymkSessionController) this.target;
                // Failure handling is posted to the controller's executor instead of running on
                // the calling thread.
                ServiceLocator.getExecutor(pymkSessionController.executorSource).execute(new PymkContactImportFailureRunnable(pymkSessionController));
                return;
            // Unknown tags also fall into this branch and cast the target to PymkSyncController.
            default:
                PymkSyncController pymkSyncController = (PymkSyncController) this.target;
                // The syncing flag is reset and sync is called straight away, so a failed sync is
                // followed by another attempt.
                pymkSyncController.syncing = false;
                PymkSyncController.sync(pymkSyncController);
                return;
        }
    }

    @Override
    public void onResult(Triple triple) {
        MutableStateFlow mutableStateFlow;
        DataClassSuper newState;
        switch (this.type) {
            case 0:
                CloseFriendsFeedViewModel closeFriendsFeedViewModel = (CloseFriendsFeedViewModel) this.target;
                MutableStateFlow mutableStateFlow3 = closeFriendsFeedViewModel.pymkSuggestions;
                PymkPagingSource pymkPagingSource = closeFriendsFeedViewModel.pymkPagingSource;
                // Publishes the page at the paging source's next offset to the suggestions flow,
                // then refreshes the feed.
                mutableStateFlow3.setValue(pymkPagingSource.fetchPage(pymkPagingSource.nextOffset()));
                CloseFriendsFeedViewModel.refreshFeed(closeFriendsFeedViewModel, true);
                return;
            case 1:
                PymkFetchController pymkFetchController = (PymkFetchController) this.target;
                mutableStateFlow = pymkFetchController.stateFlow;
                // Fresh state built from a copy of the controller's items; of the four flags, only
                // the third can be true, and it follows the feature flag.
                newState = new PymkFetchState(ItemLists.copyOf(PymkFetchController.getItems(pymkFetchController)), false, pymkFetchController.featureFlags.isEnabled(), false, false);
                break;
            case 2:
                PymkLoadController.reload((PymkLoadController) this.target);
                return;
            case 3:
                PymkMontageFetchController pymkMontageFetchController = (PymkMontageFetchController) this.target;
                mutableStateFlow = pymkMontageFetchController.stateFlow;
                newState = new PymkMontageFetchState(ItemLists.copyOf(PymkMontageFetchController.getItems(pymkMontageFetchController)), false, pymkMontageFetchController.featureFlags.isEnabled(), false, false);
                break;
            case 4:
                PymkSessionController pymkSessionController = (PymkSessionController) this.target;
                // Mirrors failure case 4, but posts the success runnable to the same executor.
                ServiceLocator.getExecutor(pymkSessionController.executorSource).execute(new PymkContactImportSuccessRunnable(pymkSessionController));
                return;
            default:
                PymkSyncController pymkSyncController = (PymkSyncController) this.target;
                pymkSyncController.syncing = false;
                PymkSyncController.sync(pymkSyncController);
                return;
        }
        // Shared publish step for cases 1 and 3, which build newState above.
        UiFactory.invokeBinder(mutableStateFlow, newState);
    }

    /**
     * Does nothing for every tag; results arrive only through onResult and onFailure.
     */
    @Override
    public void onSuccess() {
    }
}
