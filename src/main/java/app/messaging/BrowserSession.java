/*
 * Holds the state of one browser session. Most values are state holders, each paired with a flow
 * derived from it, and create fills them all with their starting values. Tabs are PageState5
 * objects: createTab builds one under a scope derived from sessionScope and announces it, addTab
 * appends it to tabsState, records it in tabsByKey and makes it active, and closeFirstTab undoes
 * the newest addition. Tab lifecycle events go to eventChannel as OwnerMarkerI, OwnerPair and
 * OwnerMarkerJ. setPendingUrl and setSuggestions replace the record inside messageState through
 * compare-and-set retry loops that act only on a matching requestId.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.Lifecycle;

import com.facebook.browser.common.viewmode.IABViewModeLaunchConfig;
import com.facebook.browser.iabcontext.IabCommonTrait;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;

public final class BrowserSession {
    public long createdAt;
    public HistoryManager historyManager;
    public InvalidationObserver eventFlow;
    /**
     * Holds a SnapshotState2 whose record is replaced by a fresh copy in setPendingUrl and
     * setSuggestions.
     */
    public MutableStateFlow messageState;
    /**
     * Tab lookup by key, kept in step with tabsState by addTab and closeFirstTab and emptied by
     * clearTabs.
     */
    public Map tabsByKey;
    /**
     * Each tab scope and each SessionExtension scope is built from this scope's context; clearTabs
     * cancels it.
     */
    public CoroutineScope sessionScope;
    public MutableStateFlow loadingState;
    /**
     * Ordered list of open tabs. After addTab, closeFirstTab or clearTabs, activeTabState holds
     * its last element, or null when it is empty.
     */
    public MutableStateFlow tabsState;
    public MenuState sessionId;
    public FlowCollector2 tabsFlow;
    public String sessionName;
    public MutableStateFlow activeTabState;
    public FlowCollector2 pendingFlow;
    public IabLoggingToggle stateHolder;
    public MutableStateFlow urlState;
    public IabCommonTrait commonTrait;
    public IABViewModeLaunchConfig launchConfig;
    public MutableStateFlow loadingFlow;
    public MutableStateFlow isVisibleState;
    public MutableStateFlow tabListState;
    public MutableStateFlow activeTabFlow;
    public MutableStateFlow isBusyState;
    public MutableStateFlow messageFlow;
    /**
     * Receives the OwnerMarkerI, OwnerPair and OwnerMarkerJ events offered by createTab, addTab
     * and closeFirstTab; pendingFlow is a collector over it.
     */
    public InvalidationObserver eventChannel;
    public MutableStateFlow urlFlow;
    public MutableStateFlow isReadyState;
    public MutableStateFlow readyFlow;
    public MutableStateFlow busyFlow;
    public MutableStateFlow tabsFlowState;
    public MutableStateFlow pendingTabState;
    public MutableStateFlow stateFlow;
    public long updatedAt;
    public MutableStateFlow tabStateFlow;
    public MutableStateFlow pendingTabFlow;

    /**
     * Builds a session with every holder at its starting value: empty strings, false flags, zero
     * progress, Lifecycle.State.INITIALIZED visibility and LoadState5.LOADING as the load state.
     * sessionName reaches the session only as the MenuState stored in sessionId.
     */
    public static BrowserSession create(IABViewModeLaunchConfig launchConfig, IabCommonTrait commonTrait, String sessionName, long createdAt) {
        Preconditions2.checkParam(sessionName);
        Preconditions2.checkValue(commonTrait);

        BrowserSession sessionSpec = new BrowserSession();
        sessionSpec.sessionId = new MenuState(sessionName);
        sessionSpec.launchConfig = launchConfig;
        sessionSpec.commonTrait = commonTrait;
        sessionSpec.sessionScope = CoroutineLauncher2.createScope(new FlowConfig(null, 0));
        sessionSpec.createdAt = createdAt;
        IabDisplayMode displayMode = launchConfig.displayMode;
        Preconditions2.checkArg(displayMode, 0);
        IabLoggingToggle iabLoggingToggle = new IabLoggingToggle();
        iabLoggingToggle.displayModeState = DrawableFactory.newState(displayMode);
        iabLoggingToggle.displayModeFlow = LayoutHelpers.newWithNull(iabLoggingToggle.displayModeState);
        iabLoggingToggle.titleState = DrawableFactory.newState("");
        iabLoggingToggle.titleFlow = LayoutHelpers.newWithNull(iabLoggingToggle.titleState);
        iabLoggingToggle.loadState = DrawableFactory.newState(LoadState5.LOADING);
        iabLoggingToggle.loadFlow = LayoutHelpers.newWithNull(iabLoggingToggle.loadState);
        iabLoggingToggle.secureState = DrawableFactory.newState(false);
        iabLoggingToggle.secureFlow = LayoutHelpers.newWithNull(iabLoggingToggle.secureState);
        iabLoggingToggle.subtitleState = DrawableFactory.newState("");
        iabLoggingToggle.subtitleFlow = LayoutHelpers.newWithNull(iabLoggingToggle.subtitleState);
        iabLoggingToggle.urlState = DrawableFactory.newState("");
        iabLoggingToggle.urlFlow = LayoutHelpers.newWithNull(iabLoggingToggle.urlState);
        iabLoggingToggle.progressState = DrawableFactory.newState(0);
        iabLoggingToggle.progressFlow = LayoutHelpers.newWithNull(iabLoggingToggle.progressState);
        iabLoggingToggle.iconState = ExperimentFactory.create(null);
        iabLoggingToggle.iconFlow = LayoutHelpers.newWithNull(iabLoggingToggle.iconState);
        iabLoggingToggle.badgeState = ExperimentFactory.create(null);
        iabLoggingToggle.badgeFlow = LayoutHelpers.newWithNull(iabLoggingToggle.badgeState);
        iabLoggingToggle.actionsState = ExperimentFactory.create(EmptyImmutableSet.EMPTY);
        iabLoggingToggle.actionsFlow = LayoutHelpers.newWithNull(iabLoggingToggle.actionsState);
        sessionSpec.stateHolder = iabLoggingToggle;
        sessionSpec.tabListState = ExperimentFactory.create(null);
        sessionSpec.tabStateFlow = LayoutHelpers.newWithNull(sessionSpec.tabListState);
        sessionSpec.isVisibleState = DrawableFactory.newState(Lifecycle.State.INITIALIZED);
        sessionSpec.stateFlow = LayoutHelpers.newWithNull(sessionSpec.isVisibleState);
        sessionSpec.isBusyState = DrawableFactory.newState(false);
        sessionSpec.busyFlow = LayoutHelpers.newWithNull(sessionSpec.isBusyState);
        sessionSpec.isReadyState = DrawableFactory.newState(false);
        sessionSpec.readyFlow = LayoutHelpers.newWithNull(sessionSpec.isReadyState);
        // eventFlow and eventChannel are separate buffered flows, each read through its own
        // FlowCollector4 (tabsFlow and pendingFlow respectively).
        sessionSpec.eventFlow = SingleValueFlow.create(LazyMode.PENDING, 1, 64);
        sessionSpec.tabsFlow = new FlowCollector4(null, (BufferedFlow) sessionSpec.eventFlow);
        sessionSpec.loadingState = DrawableFactory.newState(false);
        sessionSpec.loadingFlow = LayoutHelpers.newWithNull(sessionSpec.loadingState);
        sessionSpec.tabsState = ExperimentFactory.create(EmptyList.INSTANCE);
        sessionSpec.tabsFlowState = LayoutHelpers.newWithNull(sessionSpec.tabsState);
        sessionSpec.activeTabState = ExperimentFactory.create(null);
        sessionSpec.activeTabFlow = LayoutHelpers.newWithNull(sessionSpec.activeTabState);
        sessionSpec.tabsByKey = CoroutineErrors.newMap();
        sessionSpec.eventChannel = SingleValueFlow.create(LazyMode.PENDING, 0, 16);
        sessionSpec.pendingFlow = new FlowCollector4(null, (BufferedFlow) sessionSpec.eventChannel);
        // HistoryManager receives the session while pendingTabState, urlState, messageState and
        // their flows are still null, so any of those fields its constructor reads would be null.
        sessionSpec.historyManager = new HistoryManager(sessionSpec);
        sessionSpec.pendingTabState = ExperimentFactory.create(null);
        sessionSpec.pendingTabFlow = LayoutHelpers.newWithNull(sessionSpec.pendingTabState);
        sessionSpec.urlState = ExperimentFactory.create(EmptyImmutableSet.EMPTY);
        sessionSpec.urlFlow = LayoutHelpers.newWithNull(sessionSpec.urlState);
        // The initial SnapshotState2 has a null record, so setPendingUrl and setSuggestions leave
        // messageState unchanged until a record is put there.
        sessionSpec.messageState = DrawableFactory.newState(new SnapshotState2(null, null, null, null));
        sessionSpec.messageFlow = LayoutHelpers.newWithNull(sessionSpec.messageState);
        return sessionSpec;
    }

    /**
     * Builds a tab whose scope is derived from sessionScope and whose text, progress and flags
     * start empty, zero or false, then offers an OwnerMarkerI carrying the tab's key to
     * eventChannel. It does not add the tab to tabsState or tabsByKey; addTab does that.
     */
    public final PageState5 createTab(StringRecord tabKey, BrowserController controller) {
        Preconditions2.checkArg(tabKey, 1);
        CoroutineScope scope = this.sessionScope;
        Preconditions2.checkArg(scope, 0);

        PageState5 pageState = new PageState5();
        pageState.controller = controller;
        pageState.key = tabKey;
        pageState.scope = CoroutineLauncher2.createScope(ScopeContexts.contextOf(scope));
        pageState.urlState = DrawableFactory.newState("");
        pageState.urlFlow = LayoutHelpers.newWithNull(pageState.urlState);
        pageState.pageInfoState = ExperimentFactory.create(null);
        pageState.pageInfoFlow = LayoutHelpers.newWithNull(pageState.pageInfoState);
        pageState.titleState = DrawableFactory.newState("");
        pageState.titleFlow = LayoutHelpers.newWithNull(pageState.titleState);
        pageState.progressState = DrawableFactory.newState(0);
        pageState.progressFlow = LayoutHelpers.newWithNull(pageState.progressState);
        pageState.loadingState = DrawableFactory.newState(false);
        pageState.loadingFlow = LayoutHelpers.newWithNull(pageState.loadingState);
        pageState.backEnabledState = DrawableFactory.newState(false);
        pageState.backEnabledFlow = LayoutHelpers.newWithNull(pageState.backEnabledState);
        pageState.forwardEnabledState = DrawableFactory.newState(false);
        pageState.forwardEnabledFlow = LayoutHelpers.newWithNull(pageState.forwardEnabledState);
        pageState.errorState = ExperimentFactory.create(null);
        pageState.errorFlow = LayoutHelpers.newWithNull(pageState.errorState);
        pageState.switchFlow = SingleValueFlow.create(LazyMode.PENDING, 1, 64);
        pageState.switchEvents = new FlowCollector4(null, (BufferedFlow) pageState.switchFlow);
        // primaryEvents and secondaryEvents are two SuspendFlow views over the same switchEvents
        // collector, which differ only in their second argument.
        pageState.primaryEvents = new SuspendFlow(pageState.switchEvents, 0);
        pageState.secondaryEvents = new SuspendFlow(pageState.switchEvents, 1);
        pageState.commandChannel = SingleValueFlow.create(LazyMode.PENDING, 0, 64);
        pageState.commandFlow = new FlowCollector4(null, (BufferedFlow) pageState.commandChannel);

        InvalidationObserver view = this.eventChannel;
        StringRecord key = pageState.key;
        Preconditions2.checkArg(key, 0);
        OwnerMarkerI opened = new OwnerMarkerI();
        opened.key = key;
        view.offer(opened);

        return pageState;
    }

    /**
     * Cancels every tab scope, then empties the tab list, the active tab and the key map, and
     * cancels sessionScope last, after the scopes derived from it. Unlike closeFirstTab, it offers
     * no events to eventChannel.
     */
    public final void clearTabs() {
        MutableStateFlow tabs = this.tabsState;
        Iterator<PageState5> iterator = ((Iterable<PageState5>) tabs.getValue()).iterator();
        while (iterator.hasNext()) {
            PageState5 element = iterator.next();
            CoroutineLauncher2.cancel(null, element.scope);
        }

        tabs.setValue(EmptyList.INSTANCE);
        this.activeTabState.setValue(null);
        this.tabsByKey.clear();
        CoroutineLauncher2.cancel(null, this.sessionScope);
    }

    /**
     * Removes the last element of tabsState, the one most recently added. With tabs [A, B, C], C
     * is dropped and the list becomes [A, B]; B becomes active and its switchFlow buffer is
     * cleared; C's key leaves tabsByKey, an OwnerMarkerJ with that key is offered, and C's scope
     * is cancelled. An empty list leaves everything unchanged.
     */
    public final void closeFirstTab() {
        MutableStateFlow stateFlowHolder = this.tabsState;
        List contextList = (List) stateFlowHolder.getValue();
        // true ^ isEmpty() is the same as !isEmpty().
        if (true ^ contextList.isEmpty()) {
            PageState5 closedTab = (PageState5) ListUtils.last(contextList);
            stateFlowHolder.setValue(ListUtils.dropLast(contextList));
            MutableStateFlow activeTabState = this.activeTabState;
            List nextContextList = (List) stateFlowHolder.getValue();
            activeTabState.setValue(ListUtils.lastOrNull(nextContextList));
            PageState5 currentActive = (PageState5) activeTabState.getValue();
            if (currentActive != null) {
                currentActive.switchFlow.clearBuffer();
            }

            Map tabsList = this.tabsByKey;
            StringRecord contextKey = closedTab.key;
            tabsList.remove(contextKey);
            InvalidationObserver tabEvent = this.eventChannel;
            Preconditions2.checkParam(contextKey);
            OwnerMarkerJ closed = new OwnerMarkerJ();
            closed.key = contextKey;
            tabEvent.offer(closed);
            // The scope is cancelled last, after the tab has left both the list and the map and
            // the event has been offered.
            CoroutineLauncher2.cancel(null, closedTab.scope);
        }
    }

    /**
     * Appends a tab, registers it under its key and makes it active. With tabs [A] and A active,
     * addTab(B) gives [A, B], makes B active, clears A's switchFlow buffer and offers an OwnerPair
     * with key B and previousKey A; on an empty list previousKey is null. A key already in
     * tabsByKey is overwritten there while the list gains another entry.
     */
    public final void addTab(PageState5 pageState5) {
        MutableStateFlow activeTabState = this.activeTabState;
        // Read before any change so that the previously active tab and the previously last tab can
        // be compared and reported afterwards.
        PageState5 currentActive = (PageState5) activeTabState.getValue();
        MutableStateFlow tabsState = this.tabsState;
        PageState5 currentLastItem = (PageState5) ListUtils.lastOrNull((List) tabsState.getValue());

        Map tabsList = this.tabsByKey;
        StringRecord firstKey = pageState5.key;
        tabsList.put(firstKey, pageState5);

        tabsState.setValue(ListUtils.append(pageState5, (Collection) tabsState.getValue()));
        activeTabState.setValue(ListUtils.lastOrNull((List) tabsState.getValue()));

        // The old active tab's buffer is cleared only when that tab lost focus; re-adding the
        // object that is already active leaves its buffer alone.
        if (currentActive != activeTabState.getValue() && currentActive != null) {
            currentActive.switchFlow.clearBuffer();
        }

        InvalidationObserver lastVisibleKey = this.eventChannel;
        StringRecord value = currentLastItem != null ? currentLastItem.key : null;
        Preconditions2.checkParam(firstKey);
        OwnerPair switched = new OwnerPair();
        switched.key = firstKey;
        switched.previousKey = value;
        lastVisibleKey.offer(switched);
    }

    /**
     * Sets pendingUrl on the current record only when its requestId matches, its status is
     * LazyMode.LOADED and it has no pendingUrl yet, so it applies once per record. With a LOADED
     * record for id 7, setPendingUrl(u, 7) stores u, while a second call with 7, or any call with
     * 8, changes nothing. All other fields are copied unchanged into a new record and a new
     * SnapshotState2.
     */
    public final void setPendingUrl(String pendingUrl, long requestId) {
        MutableStateFlow message = this.messageState;
        Object previous;
        SnapshotState2 state;
        // Compare-and-set retry: each attempt starts from a fresh read, so an update made by
        // another writer between getValue and compareAndSet is not overwritten. When the record
        // does not qualify, the same value is written back.
        do {
            previous = message.getValue();
            state = (SnapshotState2) previous;
            StructuredDataRecord msgData = state.record;
            if (msgData != null && msgData.requestId == requestId && msgData.status == LazyMode.LOADED && msgData.pendingUrl == null) {
                long currentValue = msgData.requestId;
                String currentQuery = msgData.query;
                String updateStatus = msgData.label;
                List currentItems = msgData.entries;
                Integer period = msgData.status;
                int nextId = msgData.resultCount;
                List nextItems = msgData.suggestions;
                String nextUrl = msgData.errorMessage;

                Preconditions2.checkValue(currentItems);
                Preconditions2.checkField(period);
                Preconditions2.checkList(nextItems);

                StructuredDataRecord updatedData = new StructuredDataRecord();
                updatedData.requestId = currentValue;
                updatedData.query = currentQuery;
                updatedData.label = updateStatus;
                updatedData.entries = currentItems;
                updatedData.status = period;
                updatedData.resultCount = nextId;
                updatedData.suggestions = nextItems;
                updatedData.errorMessage = nextUrl;
                updatedData.pendingUrl = pendingUrl;

                String previousTitle = state.title;
                String previousUrl = state.url;
                Long previousTimestamp = state.timestamp;
                state = new SnapshotState2(
                        updatedData,
                        previousTimestamp,
                        previousTitle,
                        previousUrl
                );
            }
        } while (!message.compareAndSet(previous, state));
    }

    /**
     * Completes a pending request. It acts only when the record's requestId matches and its status
     * is LazyMode.PENDING, so an answer for another id, or a repeat for a request already
     * answered, is ignored. The status becomes FAILED when error is non-null; otherwise it is
     * LOADED for a non-empty list, EMPTY for an empty one, or MISSING for null. resultCount keeps
     * the full size before trimming: 5 suggestions give a resultCount of 5 but at most three
     * stored strings.
     */
    public final void setSuggestions(String error, List suggestions, long requestId) {
        MutableStateFlow message = this.messageState;
        Object previous;
        SnapshotState2 next;
        do {
            previous = message.getValue();
            next = (SnapshotState2) previous;
            StructuredDataRecord msgData0 = next.record;
            if (msgData0 != null && msgData0.requestId == requestId && msgData0.status == LazyMode.PENDING) {
                List source = suggestions;
                int updatedCount;
                Integer updatedPeriod;
                // An error takes precedence over any list: with error set and 2 suggestions, the
                // status is FAILED and resultCount is 2, and the strings are still processed
                // below.
                if (error != null) {
                    updatedPeriod = LazyMode.FAILED;
                    if (suggestions != null) {
                        updatedCount = suggestions.size();
                    } else {
                        updatedCount = 0;
                        source = EmptyList.INSTANCE;
                    }
                } else if (suggestions != null) {
                    updatedPeriod = suggestions.isEmpty() ? LazyMode.EMPTY : LazyMode.LOADED;
                    updatedCount = suggestions.size();
                } else {
                    updatedPeriod = LazyMode.MISSING;
                    updatedCount = 0;
                    source = EmptyList.INSTANCE;
                }

                // Keep at most three entries, each cut to 2048 chars without a dangling high surrogate.
                List limited = ListUtils.take(source, 3);
                ArrayList sanitized = ListCopier2.newArrayList(limited);
                Iterator nextItems = limited.iterator();
                while (nextItems.hasNext()) {
                    String bounded = CharSequenceHelpers.take(CollectionFactory.nextOf(nextItems), 2048);
                    Character last = CharSequenceHelpers.lastChar(bounded);
                    // Example: a 3000-character string is cut to 2048, and if its last char is
                    // then a high surrogate it ends up 2047 characters long.
                    if (last != null && Character.isHighSurrogate(last)) {
                        bounded = CharSequenceHelpers.dropLast(bounded, 1);
                    }
                    sanitized.add(bounded);
                }

                // errorMessage takes the new error, and pendingUrl is carried over from the old
                // record.
                long nextValue = msgData0.requestId;
                String query = msgData0.query;
                String status = msgData0.label;
                List items = msgData0.entries;
                String url = msgData0.pendingUrl;
                Preconditions2.checkArg(items, 3);

                StructuredDataRecord updated = new StructuredDataRecord();
                updated.requestId = nextValue;
                updated.query = query;
                updated.label = status;
                updated.entries = items;
                updated.status = updatedPeriod;
                updated.resultCount = updatedCount;
                updated.suggestions = sanitized;
                updated.errorMessage = error;
                updated.pendingUrl = url;

                String stateTitle = next.title;
                String stateUrl = next.url;
                Long stateValue = next.timestamp;
                next = new SnapshotState2(
                        updated,
                        stateValue,
                        stateTitle,
                        stateUrl
                );
            }
        } while (!message.compareAndSet(previous, next));
    }
}
