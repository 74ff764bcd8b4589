/*
 * Keeps a people tab's feed and selected mode, and drives one controller per mode through a
 * registry. onFeedUpdated replaces feedState, and currentItems reads that state according to
 * tabModeState. selectTab initializes a mode's controller once, starts its load and then records
 * the mode. onVisibilityChanged forwards visibility to the current controller and may refresh
 * cards or start a sync. onCleared disposes every controller and cancels callbacks still queued on
 * the scheduler's handler.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class PeopleTabViewModel extends AndroidViewModel implements FeedUpdateListener {
    public FbUserSession userSession;
    public LazyProvider4 repositoryLazy;
    public LazyProvider4 dispatcherLazy;
    public LazyProvider4 resolverLazy;
    public LazyProvider4 cacheLazy;
    public LazyProvider4 featureLoggerLazy;
    public LazyProvider4 gatingLazy;
    public LazyProvider4 flagsLazy;
    public CallbackScheduler callbackHolder;
    public TabControllerRegistry tabStateManager;
    public CardController cardController;
    public List pendingItems;
    public List tabControllers;
    public LazyValue stateFlow;
    public StateHolder feedState;
    public StateHolder tabModeState;

    /**
     * Gathers each controller's state items into a new snapshot, in controller order. Reading
     * stateLazy may build a controller's state on first access.
     */
    public static final TabSnapshot buildSnapshot(PeopleTabViewModel viewModel) {
        List list = viewModel.tabControllers;
        ArrayList items = CollectionFactory.sizedFor(list);
        int index = 0;
        for (Object controller : list) {
            int next = index + 1;
            if (index < 0) {
                IterationGuard.throwIndexOverflow();
                throw ThrowHelper.createAndThrow();
            }
            items.add(((TabControllerState) ((TabController) controller).stateLazy.getValue()).items);
            index = next;
        }
        TabSnapshot snapshot = new TabSnapshot();
        snapshot.items = items;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return snapshot;
    }

    public static PeopleTabUiState getUiState(PeopleTabScreen screen) {
        return (PeopleTabUiState) ((ObservableState) PeopleTabScreen.getViewModel(screen).stateFlow.getValue()).getValue();
    }

    // The first three modes show the full feed; the others show the feed entries grouped under the mode.
    public static final List currentItems(PeopleTabViewModel viewModel) {
        // Example: with the mode at ordinal 4 and no map entry for it, EmptyList.INSTANCE is
        // returned rather than null. Any ordinal above 6 throws.
        StateHolder modeState = viewModel.tabModeState;
        switch (((PeopleTabMode) modeState.getValue()).ordinal()) {
            case 0:
            case 1:
            case 2:
                return (List) ((ValuePair) viewModel.feedState.getValue()).first;
            case 3:
            case 4:
            case 5:
            case 6:
                {
                    List list = (List) ((Map) ((ValuePair) viewModel.feedState.getValue()).second).get(modeState.getValue());
                    return list == null ? EmptyList.INSTANCE : list;
                }
            default:
                throw KotlinHelpers.noWhenBranch();
        }
    }

    public final void selectTab(PeopleTabMode mode) {
        Preconditions2.checkParameterNotNull(mode, 0);
        TabController controller = tabStateManager.controllerFor(mode);
        // Initialization runs under the controller's monitor and the flag is set after it, so
        // concurrent selections of one mode call initialize() once.
        synchronized (controller) {
            if (!controller.initialized) {
                controller.initialize();
                controller.initialized = true;
            }
        }
        ViewModelCallbacks callback = ViewModelCallbacks.create(mode, this, 110);
        // onCleared sets cleared on every controller, so the flag is reset before a new load.
        controller.cleared = false;
        controller.load(callback);
        StateHolder modeState = tabModeState;
        // Retries compareAndSet with a fresh read until it succeeds. The mode is stored only after
        // the load has been started.
        while (!modeState.compareAndSet(modeState.getValue(), mode)) {}
    }

    public final void onVisibilityChanged(boolean visible) {
        TabControllerRegistry.currentController(tabStateManager, tabModeState).setVisible(visible);
        CardRefreshGate refreshGate = (CardRefreshGate) LazyProvider4.get(flagsLazy);
        FbUserSession session = userSession;
        // This refresh depends on the flag gate alone, so it also runs when the tab becomes
        // hidden.
        if (refreshGate.isEnabled(session)) {
            cardController.refresh();
        }
        // The sync starts only when the tab is visible and all three checks pass. Any exception
        // from the service lookups or from startSync is logged and swallowed.
        if (visible && PreloadGate.isEnabled(session, (PreloadGate) LazyProvider4.get(gatingLazy))
                && KotlinHelpers.isEnabled(MobileConfigs.get(), 72343617385018933L)) {
            try {
                ServiceLocator7.get(230874);
                ScopedProvider provider = SessionServices.lookup(session, 196623);
                SyncTrigger trigger = SyncTrigger.UNSPECIFIED;
                SyncServiceAccessor.fromProvider(provider).startSync(trigger, true, true, true, true);
                return;
            } catch (Exception e) {
                Logger4.logError("PeopleTabViewModel", StringTable.get(307), e);
                return;
            }
        }
    }

    @Override
    public void onFeedUpdated(ImmutableList list, Map map) {
        Preconditions2.checkFirstNotNull(list);
        Preconditions2.checkSecondNotNull(map);
        // List and map are stored as one pair, so readers of feedState see both from the same
        // update.
        StateUpdates.setValue(feedState, ValuePair.of(list, map));
    }

    @Override
    public void onCleared() {
        for (TabController controller : (List<TabController>) tabControllers) {
            controller.cleared = true;
            controller.dispose();
        }
        CallbackScheduler scheduler = callbackHolder;
        AbstractMap map = scheduler.pendingCallbacks;
        // Removes each pending runnable from the handler, then empties the map so no queued
        // callback runs after clearing.
        for (Runnable runnable : (Collection<Runnable>) MapHelpers.values(map)) {
            scheduler.handler.removeCallbacks(runnable);
        }
        map.clear();
    }

    public PeopleTabViewModel(Application application) {
        super(application);
    }
}
