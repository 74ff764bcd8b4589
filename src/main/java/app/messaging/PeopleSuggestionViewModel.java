/*
 * Builds the people-suggestion section state from a promotion-unit repository and a
 * friend-requests provider, and logs one impression per section type. publishState collects PYMK
 * items through getItemsOfType, reads the requests and may cap them, picks a tracking token from
 * the first unit for the surface, and pushes a single PeopleSuggestionState into the state holder.
 * sectionConfig.types gates every step, so a type that is not configured yields no items and no
 * impression. onCleared detaches the request listener and callback only when requestsEnabled is
 * set.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.friending.statemanager.GrowthPromotionUnitRepository;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class PeopleSuggestionViewModel extends ViewModel {
    public FbUserSession userSession;
    public LazyDependency promotionConfigLazy;
    public LazyDependency friendingLazy;
    public PeopleImpressionLogger impressionLogger;
    public PeopleSectionConfig sectionConfig;
    public DataProviderCallback callback;
    public FriendRequestsDataProvider friendRequestsDataProvider;
    public SuggestedFriendsProvider suggestedFriendsProvider;
    public GrowthPromotionUnitRepository growthPromotionUnitRepository;
    public FriendRequestsListener dataListener;
    public String surface;
    /**
     * Records which section types already had an impression logged; Set.add returning false for a
     * repeated type is what stops a second log.
     */
    public java.util.Set loggedImpressionTypes;
    public MutableStateFlow state;
    public ReadOnlyStateHolder stateFlow;
    /**
     * When false, requests are treated as an empty list, inboxReady can only come from a missing
     * INBOX entry, and onCleared skips unsubscribing.
     */
    public boolean requestsEnabled;
    public boolean initialized;

    /**
     * Returns the items of one type across all units for the surface, in unit order and then item
     * order; a type absent from sectionConfig.types gets the shared empty list without reading the
     * repository.
     */
    public static final List getItemsOfType(PeopleSuggestionType type, PeopleSuggestionViewModel viewModel) {
        List result;
        if (!viewModel.sectionConfig.types.contains(type)) {
            result = EmptyList.INSTANCE;
        } else {
            // Every unit's items are flattened into one list first, so a type spread across
            // several units is collected in full before filtering.
            AbstractCollection units = viewModel.growthPromotionUnitRepository.getUnits(viewModel.surface);
            List allItems = CollectionFactory.newArrayList();
            for (PromotionUnit unit : (AbstractCollection<PromotionUnit>) units) {
                CollectionUtils.addAll(unit.items, allItems);
            }
            ArrayList matching = CollectionFactory.newArrayList();
            result = matching;
            for (Object item : allItems) {
                if (((PromotionItem) item).type == type) {
                    matching.add(item);
                }
            }
        }
        return result;
    }

    public static final void logImpression(PeopleSuggestionType type, PeopleSuggestionViewModel viewModel, int count) {
        // Each section type is logged at most once
        if (viewModel.sectionConfig.types.contains(type) && count > 0 && viewModel.loggedImpressionTypes.add(type)) {
            int ordinal = type.ordinal();
            PeopleImpressionLogger logger = viewModel.impressionLogger;
            LazyDependency.get(logger.loggerLazy);
            // The type with ordinal 1 logs a friend-request view event and returns; every other
            // type logs a one-pixel PYMK impression that carries count.
            if (ordinal == 1) {
                FbUserSession session = logger.userSession;
                FriendingLocation location = FriendingLocation.FRIEND_REQUESTS;
                EntryPoint entryPoint = EntryPoint.INBOX_TAB;
                FriendingView view = FriendingView.FRIEND_REQUEST_VIEW;
                FriendingEventLogger.logFriendRequestView(entryPoint, location, FriendingSubView.NA, view, session);
                return;
            }
            FbUserSession session = logger.userSession;
            FriendingEvent event = FriendingEvent.ONE_PX_IMPRESSION;
            FriendingLocation location = FriendingLocation.INBOX_TAB;
            FriendingView view = FriendingView.PYMK_VIEW;
            FriendingEventLogger.logEvent(null, null, location, FriendingSubView.PYMK_VIEW, view, event, session, null, CollectionFactory.valueOf(count), null, null, null, null);
        }
    }

    /**
     * Recomputes the whole state from current sources on every call rather than patching the
     * previous state.
     */
    public static final void publishState(PeopleSuggestionViewModel viewModel) {
        List pymkItems = getItemsOfType(PeopleSuggestionType.PYMK, viewModel);
        boolean requestsEnabled = viewModel.requestsEnabled;
        List requests;
        if (requestsEnabled) {
            requests = viewModel.friendRequestsDataProvider.getRequests();
        } else {
            requests = EmptyList.INSTANCE;
        }
        // Requests are capped when more than one section type is shown
        boolean capRequests = requestsEnabled && viewModel.sectionConfig.types.size() > 1;
        LazyDependency.load(viewModel.promotionConfigLazy);
        List shownRequests = requests;
        // Example: 8 requests with two configured types gives 5 shown requests and truncated true;
        // with one configured type all 8 are shown and truncated stays false.
        if (capRequests) {
            shownRequests = ListUtils.take(requests, 5);
        }
        MutableStateFlow stateHolder = viewModel.state;
        // Only the first unit for the surface supplies the tracking token; with no units the token
        // stays null.
        PromotionUnit unit = (PromotionUnit) ListUtils.firstOrNull(viewModel.growthPromotionUnitRepository.getUnits(viewModel.surface));
        String trackingToken = null;
        if (unit != null) {
            List items = unit.items;
            // A unit with no items never counts as fully shown, so it falls through to the
            // per-item search, which finds nothing and leaves the token null.
            boolean allTypesShown = !items.isEmpty();
            if (allTypesShown) {
                for (PromotionItem item : (List<PromotionItem>) items) {
                    if (!ListUtils.contains(viewModel.sectionConfig.types, item.type)) {
                        allTypesShown = false;
                        break;
                    }
                }
            }
            if (allTypesShown) {
                trackingToken = unit.trackingToken;
            } else {
                // Use the tracking data of the first item whose type is shown
                int index = 0;
                for (PromotionItem item : (List<PromotionItem>) items) {
                    if (ListUtils.contains(viewModel.sectionConfig.types, item.type)) {
                        if (index >= 0) {
                            List trackingData = unit.itemTrackingData;
                            Preconditions2.checkNotNull(trackingData);
                            // index is the item's position in unit.items, counting the unshown
                            // items before it; the resolver maps it to an entry of
                            // itemTrackingData, and a null result leaves the token null. Example:
                            // item types [A, PYMK] with only PYMK configured gives index 1.
                            Number dataIndex = TrackingIndexResolver.resolve(trackingData, index);
                            if (dataIndex != null) {
                                trackingToken = ((ItemTrackingData) trackingData.get(dataIndex.intValue())).token;
                            }
                        }
                        break;
                    }
                    index++;
                }
            }
        }
        boolean truncated = capRequests && requests.size() > 5;
        ImmutableList suggestions = viewModel.suggestedFriendsProvider.suggestions;
        // True when the repository holds no INBOX entry, or when requests are enabled and the
        // provider has fetched; with INBOX present and requests disabled it is always false.
        boolean inboxReady = !((ImmutableMap) viewModel.growthPromotionUnitRepository.unitsBySurface.getValue()).containsKey("INBOX")
                || requestsEnabled && viewModel.friendRequestsDataProvider.fetched;
        UiFactory.updateState(stateHolder, new PeopleSuggestionState(trackingToken, shownRequests, pymkItems, suggestions, truncated, inboxReady));
    }

    /**
     * The launched job is not kept, so nothing here can cancel it; it ends with viewModelScope.
     */
    public static final void load(PeopleSuggestionViewModel viewModel) {
        ViewModelScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        CoroutineLauncher2.launchAndForget(new GenericParameterToBooleanLambda(viewModel, null, 1), viewModelScope);
    }

    @Override
    public void onCleared() {
        // Both removals run only when requestsEnabled is set; the callback must be non-null at
        // that point or the check throws.
        if (requestsEnabled) {
            FriendRequestsDataProvider friendRequestsDataProvider = this.friendRequestsDataProvider;
            friendRequestsDataProvider.unsubscribe(dataListener);
            DataProviderCallback callback = this.callback;
            Preconditions2.checkNotNull(callback);
            friendRequestsDataProvider.entityListeners.remove(callback);
        }
    }
}
