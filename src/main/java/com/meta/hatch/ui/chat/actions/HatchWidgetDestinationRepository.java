/*
 * Resolves sheet and screen keys to the action that should open them by searching conversation
 * items for a matching idea widget, browser task, flight row or internal link card, and it keeps
 * the shared state those lookups use. observe combines four flows into an ObserveSuspendLambda,
 * which calls findDestination on every emission and reads readyKeys, pendingKeys, credentialState
 * and the closed flag held here. Browser task presentations enter the presentations map through
 * storePresentation, either directly or after ensureBrowserTask loads the computer context.
 * clearKey drops one key from every map and set, and close empties them all after setting closed,
 * so later reads and writes do nothing.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.AnimationUtils2;
import app.messaging.BrowserTaskPresenter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.CollectionFactory;
import app.messaging.CombinedFlow4;
import kotlin.coroutines.Continuation;
import app.messaging.ConnectorRequest2;
import app.messaging.ConversationItem;
import kotlin.collections.EmptyList;
import kotlin.Result;
import app.messaging.FlightOfferEvent;
import app.messaging.FlowCombiner;
import app.messaging.HatchChatUtils;
import app.messaging.HatchResumeContinuation;
import app.messaging.HatchWidgetUtils;
import app.messaging.IdeaSheetEvent;
import app.messaging.ItemType;
import app.messaging.LayoutHelpers;
import app.messaging.ListCopier2;
import app.messaging.ListIterable;
import app.messaging.ListUtils;
import app.messaging.MapFactory2;
import app.messaging.MediaViewerResult;
import app.messaging.ObjectListRecord;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.Pair2;
import app.messaging.ResultUnwrapper2;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.TaskPresentationEvent;
import app.messaging.TaskPresenter;
import app.messaging.UiHelpers2;
import app.messaging.VoiceAction;

import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.model.BrowserTaskPresentationData;
import com.meta.hatch.model.FlightRowData;
import com.meta.hatch.model.GenericListPresentation;
import com.meta.hatch.model.GenericListPresentationData;
import com.meta.hatch.model.GenericListRow;
import com.meta.hatch.model.HatchPresentationData;
import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.model.HatchWidgetData;
import com.meta.hatch.model.HatchWidgetPresentation;
import com.meta.hatch.model.IdeaGroupWidgetData;
import com.meta.hatch.model.IdeaWidgetData;
import com.meta.hatch.model.InternalLinkActionCardPresentation;
import com.meta.hatch.model.InternalLinkActionCardPresentationData;
import com.meta.hatch.model.WidgetPresentationData;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.status.browser.data.HatchComputerRepository;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import redex.$StoreFenceHelper;

/**
 * Maps are changed through compareAndSet retry loops on their StateFlowHolder. Once closed is set,
 * the instance methods and ObserveSuspendLambda return null, false or nothing.
 */
public final class HatchWidgetDestinationRepository implements Closeable {
    /**
     * Supplies actionFlow for observe and, through computerRepository, the repository that
     * ensureBrowserTask loads from.
     */
    public HatchChatClient chatClient;
    /**
     * Told about a newly found browser task in ensureBrowserTask, but only when it is a
     * BrowserTaskPresenter.
     */
    public TaskPresenter callback;
    /**
     * Held by close while it resets credentialState.
     */
    public Object lock;
    /**
     * Holds takeover browser keys whose task has appeared in the browser task list.
     * ObserveSuspendLambda checks membership so it emits null once that task is gone, instead of
     * falling back to older data.
     */
    public Set pendingKeys;
    /**
     * Holds keys that findDestination has matched at least once without the strict check. For
     * these keys the recorded result in the sheet map is no longer used as a fallback.
     */
    public Set readyKeys;
    /**
     * Maps task id to a live BrowserTaskPresentation. storePresentation writes it, and
     * findPresentation and observe read it.
     */
    public MutableStateFlow presentations;
    /**
     * Maps a credential sheet key to its CredentialResult. clearKey removes an entry here only for
     * credential keys.
     */
    public MutableStateFlow credentialState;
    /**
     * Holds results already recorded for each sheet key. observe reads it as the sheet map, and
     * clearKey removes entries.
     */
    public MutableStateFlow observedState;
    /**
     * Fourth flow combined in observe; its values reach the lambda as BrowserState.
     */
    public MutableStateFlow extraFlow;
    /**
     * Volatile so that a close on one thread is seen by lambdas and coroutines running on other
     * threads.
     */
    public volatile boolean closed;

    // Searches the conversation items for the destination the sheet key points at; with strict set,
    // a match that is not available on this platform yields null.
    public static final VoiceAction findDestination(MediaViewerResult sheetKey, List list, boolean strict) {
        Preconditions2.checkNotNull(list);
        // Items are scanned in list order, and the first item that yields a match returns at once.
        // Later items are never consulted, even when the strict check fails.
        Iterator iterator = new ListIterable(list).iterator();
        while (iterator.hasNext()) {
            ConversationItem item = LayoutHelpers.nextItem(iterator);
            // A widget or presentation match counts as available only when the item type is NONE.
            // Any other type makes a strict lookup fail on its first match.
            boolean isNone = CollectionFactory.equalsValue(item.type, ItemType.NONE);
            // Idea keys match only through widgets. If no widget in this item matches, the
            // presentation loop below skips every presentation for an idea key, and the search
            // moves on to the next item.
            if (sheetKey instanceof HatchIdeaSheetKey) {
                List items = item.items;
                if (items == null) {
                    items = EmptyList.INSTANCE;
                }
                ArrayList itemWidgets = ListCopier2.copy(items);
                for (Object element : items) {
                    ProviderFactory.addIf(element, isNone, itemWidgets);
                }
                // Widgets inside WidgetPresentationData entries are collected with an availability
                // flag. That flag also requires the presentation's platforms to pass
                // isAndroidCompatible.
                List itemPresentations = ConversationItem.getPresentations(item);
                ArrayList presentationWidgets = CollectionFactory.newArrayList();
                Iterator presentationIterator = itemPresentations.iterator();
                while (presentationIterator.hasNext()) {
                    HatchWidgetPresentation presentation = LayoutHelpers.nextItem(presentationIterator);
                    HatchPresentationData data = presentation.data;
                    if (data instanceof WidgetPresentationData) {
                        WidgetPresentationData widgetData = (WidgetPresentationData) data;
                        if (widgetData != null) {
                            HatchWidget widget = widgetData.widget;
                            if (widget != null) {
                                boolean available;
                                // Example: a NONE item whose platforms fail isAndroidCompatible
                                // gives false, the same result as any non-NONE item.
                                if (isNone) {
                                    boolean compatible = HatchWidgetUtils.isAndroidCompatible(presentation.supportedClients);
                                    available = true;
                                    if (!compatible) {
                                        available = false;
                                    }
                                } else {
                                    available = false;
                                }
                                ProviderFactory.addIf(widget, available, presentationWidgets);
                            }
                        }
                    }
                }
                // presentationWidgets is passed first, and the combined list is read as pairs of
                // widget and availability flag.
                ArrayList widgets = ListUtils.concatLists(presentationWidgets, itemWidgets);
                Preconditions2.checkNotNull(widgets);
                Iterator widgetIterator = new ListIterable(widgets).iterator();
                while (widgetIterator.hasNext()) {
                    Pair2 pair = CoroutineUtils.nextPair(widgetIterator);
                    HatchWidget first = (HatchWidget) pair.first;
                    boolean available = CollectionFactory.asBoolean(pair.second);
                    HatchWidgetData data = first.data;
                    IdeaWidgetData ideaData;
                    if (!(data instanceof IdeaWidgetData)) {
                        // A group widget is searched for the first idea whose ideaId equals the
                        // key's. A group without such an idea gives null, and the loop moves on.
                        if (!(data instanceof IdeaGroupWidgetData)) {
                            continue;
                        }
                        Iterator ideaIterator = ((IdeaGroupWidgetData) data).ideas.iterator();
                        Object candidate;
                        do {
                            if (!ideaIterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = ideaIterator.next();
                        } while (!Preconditions2.areEqual(((IdeaWidgetData) candidate).ideaId, ((HatchIdeaSheetKey) sheetKey).ideaId));
                        ideaData = (IdeaWidgetData) candidate;
                    } else {
                        // A single idea widget with a different ideaId becomes null, so the shared
                        // check below skips it.
                        if (!Preconditions2.areEqual(((IdeaWidgetData) data).ideaId, ((HatchIdeaSheetKey) sheetKey).ideaId)) {
                            data = null;
                        }
                        ideaData = (IdeaWidgetData) data;
                    }
                    if (ideaData != null) {
                        // In strict mode the first idea match decides. An unavailable widget, or
                        // one whose actions fail isAndroidCompatible, returns null instead of
                        // searching further.
                        if (strict && (!available || !HatchWidgetUtils.isAndroidCompatible(first.actions))) {
                            return null;
                        }
                        Preconditions2.checkNotNull(ideaData);
                        IdeaSheetEvent event = new IdeaSheetEvent();
                        event.ideaData = ideaData;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return event;
                    }
                }
            }
            // Presentation search for browser, flight and internal link keys; the first
            // presentation that builds an action ends the method.
            List allPresentations = ConversationItem.getPresentations(item);
            Preconditions2.checkNotNull(allPresentations);
            Iterator presentationIterator = new ListIterable(allPresentations).iterator();
            while (presentationIterator.hasNext()) {
                HatchWidgetPresentation presentation = LayoutHelpers.nextItem(presentationIterator);
                VoiceAction action;
                if (sheetKey instanceof HatchBrowserScreenKey) {
                    HatchPresentationData data = presentation.data;
                    if (!(data instanceof BrowserTaskPresentationData)) {
                        continue;
                    }
                    BrowserTaskPresentationData taskData = (BrowserTaskPresentationData) data;
                    if (taskData == null) {
                        continue;
                    }
                    BrowserTaskPresentation taskPresentation = taskData.presentation;
                    if (taskPresentation == null) {
                        continue;
                    }
                    String taskId = taskPresentation.taskId;
                    HatchBrowserScreenKey key = (HatchBrowserScreenKey) sheetKey;
                    // A browser key matches the presentation whose taskId equals key.takeOver, and
                    // the key's two flags are copied into the event.
                    if (!Preconditions2.areEqual(taskId, key.takeOver)) {
                        continue;
                    }
                    boolean fromStatus = key.fromStatusFlag;
                    boolean takeOver = key.takeOverFlag;
                    action = new TaskPresentationEvent(taskPresentation, fromStatus, takeOver);
                } else if (sheetKey instanceof HatchFlightOfferSheetKey) {
                    HatchPresentationData data = presentation.data;
                    if (!(data instanceof GenericListPresentationData)) {
                        continue;
                    }
                    GenericListPresentationData listData = (GenericListPresentationData) data;
                    if (listData == null) {
                        continue;
                    }
                    GenericListPresentation listPresentation = listData.presentation;
                    if (listPresentation == null) {
                        continue;
                    }
                    List rows = listPresentation.rows;
                    if (rows == null) {
                        continue;
                    }
                    // Rows without flight data are dropped before matching.
                    ArrayList flights = CollectionFactory.newArrayList();
                    for (GenericListRow row : (List<GenericListRow>) rows) {
                        FlightRowData flight = row.flight;
                        if (flight != null) {
                            flights.add(flight);
                        }
                    }
                    Iterator flightIterator = flights.iterator();
                    Object candidate;
                    FlightRowData flight;
                    String flightId;
                    HatchFlightOfferSheetKey key;
                    do {
                        if (!flightIterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = flightIterator.next();
                        flight = (FlightRowData) candidate;
                        flightId = flight.flightId;
                        key = (HatchFlightOfferSheetKey) sheetKey;
                    } while (!Preconditions2.areEqual(flightId, key.offerId) || flight.sliceIndex != key.sliceIndex);
                    FlightRowData match = (FlightRowData) candidate;
                    if (match == null) {
                        continue;
                    }
                    FlightOfferEvent event = new FlightOfferEvent();
                    action = event;
                    event.flight = match;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    if (!(sheetKey instanceof HatchInternalLinkSheetKey)) {
                        continue;
                    }
                    HatchPresentationData data = presentation.data;
                    if (!(data instanceof InternalLinkActionCardPresentationData)) {
                        continue;
                    }
                    InternalLinkActionCardPresentationData cardData = (InternalLinkActionCardPresentationData) data;
                    // Internal links are matched by comparing the presentation's route with the
                    // key's url, not by the card contents.
                    if (cardData == null || !Preconditions2.areEqual(presentation.route, ((HatchInternalLinkSheetKey) sheetKey).url)) {
                        continue;
                    }
                    InternalLinkActionCardPresentation cardPresentation = cardData.presentation;
                    if (cardPresentation == null) {
                        continue;
                    }
                    ConnectorRequest2 request = new ConnectorRequest2();
                    action = request;
                    request.presentation = cardPresentation;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                // A strict lookup rejects the match unless the item type is NONE and the
                // presentation's platforms pass isAndroidCompatible. The non-strict call in
                // ObserveSuspendLambda makes the same match and uses it to mark the key ready.
                if (strict && (!isNone || !HatchWidgetUtils.isAndroidCompatible(presentation.supportedClients))) {
                    return null;
                }
                return action;
            }
        }
        // Reached when no item matches, which includes an empty list and key kinds that are
        // handled elsewhere.
        return null;
    }

    /**
     * The returned flow emits the destination for sheetKey whenever any source changes. Arguments
     * map in order: actionFlow to the lambda's shopping state, observedState to its sheet map,
     * presentations to its presentation map, and extraFlow to its browser state.
     */
    public final CombinedFlow4 observe(MediaViewerResult sheetKey) {
        Preconditions2.checkNotNull(sheetKey);
        MutableStateFlow actionFlow = this.chatClient.actionFlow;
        MutableStateFlow observed = this.observedState;
        MutableStateFlow taskPresentations = this.presentations;
        MutableStateFlow extra = this.extraFlow;
        return FlowCombiner.combine(new ObserveSuspendLambda(this, sheetKey, null), actionFlow, observed, taskPresentations, extra);
    }

    /**
     * Returns the presentation only while the repository is open and the task is active and not
     * finished. A stale entry left in the map yields null but is not removed.
     */
    public final BrowserTaskPresentation findPresentation(String taskId) {
        Preconditions2.checkNotNull(taskId);
        BrowserTaskPresentation presentation = (BrowserTaskPresentation) UiHelpers2.mapGet(this.presentations.getValue(), taskId);
        if (presentation != null && !this.closed && !presentation.isFinished() && presentation.execution.isActive()) {
            return presentation;
        }
        return null;
    }

    /**
     * Makes sure a takeover task is known before its screen opens. Returns true or false, or
     * COROUTINE_SUSPENDED while loadComputerContext is pending. Non-takeover keys and tasks
     * already held in presentations succeed at once, and a closed repository fails.
     */
    public final Object ensureBrowserTask(HatchBrowserScreenKey key, Continuation continuation) {
        // Reuse the continuation when resuming, otherwise start a new one
        HatchResumeContinuation resume;
        int label;
        // A resumed call arrives with caseIndex 38 and the top bit of label set; clearing that bit
        // restores the stage number. Any other continuation gets a new state object.
        if (continuation instanceof HatchResumeContinuation && (resume = (HatchResumeContinuation) continuation).caseIndex == 38 && ((label = resume.label) & 0x80000000) != 0) {
            resume.label = label - 0x80000000;
        } else {
            resume = HatchResumeContinuation.create(this, continuation, 38);
        }
        Object savedResult = resume.savedValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = resume.label;
        boolean available = true;
        Object result;
        // Stage 1 is the resumption after loadComputerContext. The key is read back from
        // savedState, which was stored before suspending.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.createIllegalStateException();
            }
            key = (HatchBrowserScreenKey) resume.savedState;
            result = AnimationUtils2.getResult(savedResult);
        } else {
            ResultUnwrapper2.throwIfFailure(savedResult);
            if (this.closed) {
                available = false;
                return available;
            }
            if (!key.takeOverFlag || this.findPresentation(key.takeOver) != null) {
                return available;
            }
            HatchComputerRepository computerRepository = (HatchComputerRepository) this.chatClient.computerRepository.getValue();
            // The key and stage are saved before the call, so a suspended load resumes at stage 1
            // with the same key.
            resume.savedState = key;
            resume.label = 1;
            result = computerRepository.loadComputerContext(resume);
            if (result == suspended) {
                return suspended;
            }
        }
        // A failure result counts as no record, so the method returns false.
        ObjectListRecord record = (ObjectListRecord) (result instanceof Result.Failure ? null : result);
        if (record != null) {
            List list = record.listValue;
            if (list != null) {
                Iterator iterator = list.iterator();
                Object candidate;
                BrowserTaskPresentation presentation;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    presentation = (BrowserTaskPresentation) candidate;
                } while (!Preconditions2.areEqual(presentation.taskId, key.takeOver) || !presentation.execution.isActive() || presentation.isFinished());
                BrowserTaskPresentation match = (BrowserTaskPresentation) candidate;
                if (match != null) {
                    // The task is stored first and then pushed to the presenter with true.
                    this.storePresentation(match);
                    TaskPresenter presenter = this.callback;
                    if (presenter instanceof BrowserTaskPresenter) {
                        BrowserTaskPresenter browserPresenter = (BrowserTaskPresenter) presenter;
                        if (browserPresenter != null) {
                            browserPresenter.updatePresentation(match, true);
                        }
                    }
                } else {
                    available = false;
                }
            } else {
                available = false;
            }
        } else {
            available = false;
        }
        return available;
    }

    /**
     * Adds the presentation under its taskId using a compareAndSet retry loop, so concurrent
     * writers keep each other's entries. Closed repositories and inactive tasks are ignored.
     */
    public final void storePresentation(BrowserTaskPresentation presentation) {
        if (!this.closed && presentation.execution.isActive()) {
            MutableStateFlow holder = this.presentations;
            Object current;
            Map map;
            do {
                Object value;
                current = value = holder.getValue();
                map = (Map) value;
            } while (!holder.compareAndSet(current, HatchChatUtils.putPairIntoMap(presentation.taskId, presentation, map)));
        }
    }

    /**
     * Removes every trace of sheetKey: its recorded result, its credential if it is a credential
     * key, and its ready and pending marks. Each map update retries compareAndSet until no other
     * writer has interleaved.
     */
    public final void clearKey(MediaViewerResult sheetKey) {
        Preconditions2.checkNotNull(sheetKey);
        MutableStateFlow observed = this.observedState;
        Object value;
        while (!observed.compareAndSet(value = observed.getValue(), MapFactory2.mapWithoutKey(sheetKey, (Map) value))) {
        }
        if (sheetKey instanceof HatchCredentialSheetKey) {
            MutableStateFlow credentials = this.credentialState;
            Object credentialValue;
            while (!credentials.compareAndSet(credentialValue = credentials.getValue(), MapFactory2.mapWithoutKey(sheetKey, (Map) credentialValue))) {
            }
        }
        this.readyKeys.remove(sheetKey);
        this.pendingKeys.remove(sheetKey);
    }

    @Override // java.io.Closeable
    public void close() {
        // Set first, so observers and storePresentation stop acting before the state below is
        // emptied.
        this.closed = true;
        MutableStateFlow observed = this.observedState;
        // One shared empty map replaces the observed, credential and presentation state.
        Map empty = MapFactory2.emptyMap();
        observed.setValue(empty);
        synchronized (this.lock) {
            this.credentialState.setValue(empty);
        }
        this.readyKeys.clear();
        this.pendingKeys.clear();
        this.presentations.setValue(empty);
    }
}
