/*
 * Routes values emitted by many different flows to the handling for one stream, chosen by the
 * integer type given at construction. The two stored objects, ideaCards and buffer, mean something
 * different for each type: lists, state holders, repositories, coroutine scopes, loggers or
 * downstream collectors. emit switches on type and handles simple cases inline; types 12, 19 and
 * 23 and every type above 27 go to handleInteraction, handleScrollRequest, handleLibraryEvent and
 * handleActivityEvent. Suspending paths keep their progress in continuation frames whose label
 * marks the resume point, so a resumed call re-enters the same method and skips work already done.
 * Several list-tracking cases end by writing an immutable snapshot of the tracked list into a
 * MutableState.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.Toast;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;

import com.facebook.browser.lite.extensions.browserhistory.LinkHistoryUiDataWriter;
import com.facebook.messaging.hatchkit.inboxrow.data.HatchInboxRowRepository;
import com.meta.hatch.model.IdeaWidgetData;
import com.meta.hatch.ui.chat.permissions.ApprovalSnapshotJson;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.chat.view.HatchConversationViewportKt;
import com.meta.hatch.ui.library.data.HatchLibraryNavigationItemJson;
import com.meta.hatch.ui.library.data.HatchLibraryNavigationJson;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;
import com.meta.hatch.ui.library.data.HatchLibraryRepository$loadMoreArtifacts$1;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowViewModel;
import com.meta.hatch.ui.status.activity.GoalStepsViewModel;
import com.meta.hatch.ui.status.activity.data.ActivityDataSource;
import com.meta.hatch.ui.status.activity.data.ActivityEntryJson;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

/**
 * Flow collector shared by several event streams; {@code type} selects which stream is handled.
 */
public final class HatchEventDispatcher implements FlowEmitter2 {
    /**
     * Chooses the branch taken by emit. It is final and set once, so every emit call on an
     * instance follows the same case.
     */
    public final int type;
    /**
     * Untyped second slot. Each case casts it differently; for type 2 it is the draft list, for
     * type 10 the DownloadState, for type 23 the library repository.
     */
    public final Object buffer;
    /**
     * Untyped first slot, cast per case like buffer. For types 0 and 1 it is the tracked event
     * list; for type 2 it is the MutableState that receives the snapshot.
     */
    public final Object ideaCards;

    /**
     * Keeps the arguments in the order given: first goes into ideaCards, second into buffer.
     */
    public HatchEventDispatcher(Object first, Object second, int type) {
        this.type = type;
        ideaCards = first;
        buffer = second;
    }

    public HatchEventDispatcher(MutableState state, List list, int type) {
        this.type = type;
        switch (type) {
            case 0:
            case 1:
                ideaCards = list;
                buffer = state;
                break;
            default:
                buffer = list;
                ideaCards = state;
                break;
        }
    }

    /**
     * Handles type 12. A DraftState is added to the session's pending set, then fadeIn animates to
     * 1 and fadeOut to 0, and after both a resume of kind 82 is scheduled on the scope in
     * ideaCards. A TouchUpEvent or DraftSnapshot2 removes its draft from the pending set, and a
     * resume of kind 83 is scheduled on the session's own scope only once the set is empty. Any
     * other event returns Unit at once. Suspension at either animation is recorded as label 1 or 2
     * in a type-22 frame.
     */
    public final Object handleInteraction(ViewEvent event, SuspendContinuation continuation) {
        HatchResumeContinuation frame;
        int rawLabel;
        // A caller frame is reused only when it belongs to this method (type 22) and has the sign
        // bit set, which marks a frame being resumed. Otherwise it is the caller's continuation
        // and must be wrapped.
        if (continuation instanceof HatchResumeContinuation
                && (frame = (HatchResumeContinuation) continuation).type == 22
                && ((rawLabel = frame.label) & 0x80000000) != 0) {
            // Subtracting Integer.MIN_VALUE clears the sign bit and leaves the plain state label.
            // For example, 0x80000001 becomes 1.
            frame.label = rawLabel - Integer.MIN_VALUE;
        } else {
            // A fresh frame starts at label 0 and stores the caller's continuation so the result
            // can be passed back once the animations finish.
            frame = HatchResumeContinuation.create(this, continuation, 22);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        CoroutineScope scope;
        Object target;
        int taskKind;
        animated: {
            // Label 2 means fadeOut has finished, so only scheduling remains. Label 1 means fadeIn
            // has finished, so control falls through to fadeOut. Any other nonzero label is a
            // state this method never records.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw CoroutineUtils.invalidState();
                    }
                    // Rethrows an exception delivered by the resumed animation instead of going on
                    // as if it had succeeded.
                    ResultUnwrapper2.throwOnFailure(result);
                    break animated;
                }
                ResultUnwrapper2.throwOnFailure(result);
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                // Only DraftState starts the fade sequence. Other event kinds are handled here
                // without suspending.
                if (!(event instanceof DraftState)) {
                    DraftState draft;
                    ItemSession session;
                    if (event instanceof TouchUpEvent) {
                        session = (ItemSession) buffer;
                        target = session;
                        draft = ((TouchUpEvent) event).draftState;
                    } else {
                        if (!(event instanceof DraftSnapshot2)) {
                            // Events that are neither drafts nor draft completions are ignored.
                            return Unit.INSTANCE;
                        }
                        session = (ItemSession) buffer;
                        target = session;
                        draft = ((DraftSnapshot2) event).draftState;
                    }
                    // The pending set is shared by every event for this session. Removing a draft
                    // it does not hold leaves it unchanged.
                    java.util.Set pending = session.pending;
                    pending.remove(draft);
                    // Only the completion that empties the set schedules kind 83. With two drafts
                    // pending, the first TouchUpEvent just returns and the second one schedules.
                    if (pending.isEmpty()) {
                        scope = session.getScope();
                        taskKind = 83;
                        ArchiveFetchCoroutine.scheduleResume(target, scope, taskKind);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                ItemSession session = (ItemSession) buffer;
                // The draft is registered before animating, so a TouchUpEvent that arrives while
                // the fade is suspended can find and remove it.
                session.pending.add(event);
                AnimatedValueImpl fadeIn = session.fadeIn;
                Float one = ComposeHelpers.oneFloatObject();
                // Label 1 is recorded first, so that if fadeIn suspends, resumption takes the
                // label-1 branch and continues with fadeOut.
                HatchResumeContinuation.resetState(frame, 1);
                // If the animation suspends, the suspended marker is returned to the caller; the
                // frame will re-enter this method later.
                if (fadeIn.animateTo(one, frame) == suspended) {
                    return suspended;
                }
            }
            // Reached either when fadeIn finished without suspending or after a label-1 resume.
            AnimatedValueImpl fadeOut = ((ItemSession) buffer).fadeOut;
            Float zero = ComposeHelpers.zeroFloatObject();
            // Label 2 makes a resume after fadeOut skip straight to scheduling.
            HatchResumeContinuation.resetState(frame, 2);
            if (fadeOut.animateTo(zero, frame) == suspended) {
                return suspended;
            }
        }
        // This path takes its scope from ideaCards, while the kind-83 path uses the session's own
        // scope.
        scope = (CoroutineScope) ideaCards;
        target = buffer;
        taskKind = 82;
        ArchiveFetchCoroutine.scheduleResume(target, scope, taskKind);
        return Unit.INSTANCE;
    }

    /**
     * Handles type 19. A ScrollTargetNone request does nothing. A latest request scrolls to the
     * newest item (label 1) and then dispatches lambda block 29 (label 2). An index request first
     * notifies the key listener with the request's key, then scrolls the LazyListState to the
     * index (label 3). Any other target type throws unknownEvent.
     */
    public final Object handleScrollRequest(ScrollRequest request, SuspendContinuation continuation) {
        ScrollResumeContinuation frame;
        int rawLabel;
        // The frame is reused only when it is this method's own frame (type 36) and carries the
        // sign bit that marks a resume.
        if (continuation instanceof ScrollResumeContinuation
                && (frame = (ScrollResumeContinuation) continuation).type == 36
                && ((rawLabel = frame.label) & 0x80000000) != 0) {
            frame.label = rawLabel - Integer.MIN_VALUE;
        } else {
            frame = ScrollResumeContinuation.create(this, continuation, 36);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        HatchLambdaDispatcher block;
        Object outcome;
        if (label != 0) {
            if (label != 1) {
                // Labels 2 and 3 are the last suspension points of their branches, so a resume at
                // either only checks the result and finishes.
                if (label != 2 && label != 3) {
                    throw CoroutineUtils.invalidState();
                }
                ResultUnwrapper2.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Label 1: scrollToLatest has finished, so the dispatch step runs just as on the path
            // without suspension.
            ResultUnwrapper2.throwOnFailure(result);
            block = HatchLambdaDispatcher.create(29);
            ScrollResumeContinuation.resetState(frame, 2);
            outcome = HatchScheduler.dispatch(block, frame);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            ScrollTarget target = request.scrollTarget;
            // ScrollTargetNone means no scroll is wanted for this request.
            if (Checks.areEqual(target, ScrollTargetNone.INSTANCE)) {
                return Unit.INSTANCE;
            }
            if (!Checks.areEqual(target, ScrollTargetLatest.INSTANCE)) {
                if (!(target instanceof ScrollTargetIndex)) {
                    throw CoroutineUtils.unknownEvent();
                }
                ScrollController controller = (ScrollController) buffer;
                String key = request.key;
                // The listener hears about the key before the scroll starts, even if the scroll
                // then suspends.
                controller.keyListener.onKeyScrolled(key);
                LazyListState listState = (LazyListState) ideaCards;
                int index = ((ScrollTargetIndex) target).index;
                // Label 3 is recorded before the call, so a resume after the scroll ends the
                // method.
                ScrollResumeContinuation.resetState(frame, 3);
                ListStateCompanion companion = LazyListState.A0P;
                // Moves the list to the index with 0 as the last argument. Its result goes through
                // the same suspension check as the dispatch path.
                outcome = listState.A04(frame, index, 0);
            } else {
                LazyListState listState = (LazyListState) ideaCards;
                ScrollResumeContinuation.resetState(frame, 1);
                // On suspension the frame sits at label 1 and later resumes into the dispatch
                // step.
                if (HatchConversationViewportKt.scrollToLatest(listState, frame) == suspended) {
                    return suspended;
                }
                block = HatchLambdaDispatcher.create(29);
                ScrollResumeContinuation.resetState(frame, 2);
                outcome = HatchScheduler.dispatch(block, frame);
            }
        }
        // Shared by the dispatch and index branches: a suspended result is passed up, and anything
        // else completes with Unit.
        if (outcome == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles type 23 library messages while the repository's eventsEnabled flag is set. The event
     * name comes from "event", or from "method" when that is missing. File updates may suspend and
     * always relaunch the refresh job. Navigation snapshot, update and removal edit the
     * repository's item list (removal also edits the UI file list) and then relaunch the refresh
     * job. Unknown names are dropped with no refresh.
     */
    public final Object handleLibraryEvent(SuspendContinuation continuation, JsonObject message) {
        int matches;
        // Only a LibraryEventContinuation of type 24 can be this method's own suspended frame.
        if (continuation instanceof LibraryEventContinuation) {
            int frameType = ((LibraryEventContinuation) continuation).type;
            matches = 1;
            if (frameType != 24) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        LibraryEventContinuation frame;
        frameReady: {
            if (matches != 0) {
                frame = (LibraryEventContinuation) continuation;
                int rawLabel = frame.label;
                // The sign bit marks a frame that is resuming; clearing it gives back the saved
                // label.
                if ((rawLabel & 0x80000000) != 0) {
                    frame.label = rawLabel - Integer.MIN_VALUE;
                    break frameReady;
                }
            }
            // Any other continuation is wrapped in a new frame starting at label 0.
            frame = new LibraryEventContinuation(this, continuation, 24);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label == 0) {
            ResultUnwrapper2.throwOnFailure(result);
            HatchLibraryRepository repository = (HatchLibraryRepository) buffer;
            // When events are disabled the message is dropped and nothing is refreshed.
            if (repository.eventsEnabled.get()) {
                String eventName = JsonStrings.getString("event", message);
                if (eventName == null) {
                    eventName = JsonStrings.getString("method", message);
                    // A message with neither name carries nothing to dispatch on.
                    if (eventName == null) {
                        return Unit.INSTANCE;
                    }
                }
                // A payload that is missing, an array or a primitive is replaced by an empty
                // object below, so each handler reads absent fields rather than failing on the
                // type.
                Object rawPayload = message.get("payload");
                boolean isObject = rawPayload instanceof JsonObject;
                Object none = null;
                JsonObject payload;
                if (isObject) {
                    payload = (JsonObject) rawPayload;
                } else {
                    payload = null;
                }
                if (payload == null) {
                    payload = ComposeHelpers.createEmptyJsonObject();
                }
                handled: switch (eventName) {
                    case "files.updated":
                        {
                            LibraryEventContinuation.resetState(frame, 1);
                            if (HatchLibraryRepository.applyFilesUpdate(repository, frame, payload) == suspended) {
                                return suspended;
                            }
                            HatchLibraryRepository updated = (HatchLibraryRepository) buffer;
                            // The previous refresh job goes through cancelIfActive, and the new
                            // kind-62 task is stored in refreshJob in its place.
                            updated.refreshJob = HatchSuspendTask.launchTask(updated,
                                    ComposeHelpers.cancelIfActive(updated.refreshJob), updated.scope, 62);
                            return Unit.INSTANCE;
                        }
                    case "navigation.items.snapshot":
                        {
                            Object decoded;
                            // A decode exception is caught and turned into a Result failure, which
                            // is then mapped to null. A malformed snapshot is therefore ignored,
                            // but the refresh still runs.
                            try {
                                JsonFormat format = JsonCodec.JSON;
                                KSerializer[] serializers = HatchLibraryNavigationJson.childSerializers;
                                decoded = (HatchLibraryNavigationJson) format
                                        .decodeFromElement(NavigationJsonSerializer.INSTANCE, payload);
                            } catch (Throwable e) {
                                decoded = ResultKt.createFailure(e);
                            }
                            HatchLibraryNavigationJson navigation = (HatchLibraryNavigationJson) (!(decoded instanceof ResultFailure)
                                    ? decoded : none);
                            if (navigation != null) {
                                // A snapshot replaces the whole list and passes true as the last
                                // argument; incremental edits below pass false.
                                HatchLibraryRepository.setNavigationItems(repository, navigation.items, true);
                            }
                            break;
                        }
                    case "navigation.items.updated":
                        {
                            Object rawItem = payload.get("item");
                            JsonElement itemElement;
                            // The changed item must be a JSON object; anything else skips the
                            // update but still reaches the refresh.
                            if (rawItem instanceof JsonObject) {
                                itemElement = (JsonElement) rawItem;
                            } else {
                                itemElement = null;
                            }
                            if (itemElement != null) {
                                Object decoded;
                                try {
                                    decoded = (HatchLibraryNavigationItemJson) JsonCodec.JSON
                                            .decodeFromElement(NavigationItemJsonSerializer.INSTANCE, itemElement);
                                } catch (Throwable e) {
                                    decoded = ResultKt.createFailure(e);
                                }
                                // A failed decode becomes null, so a bad item is skipped.
                                HatchLibraryNavigationItemJson item = (HatchLibraryNavigationItemJson) (!(decoded instanceof ResultFailure)
                                        ? decoded : none);
                                if (item != null) {
                                    List current = repository.navigationItems;
                                    if (!(current instanceof Collection) || !current.isEmpty()) {
                                        // Searches for an entry with the same source and itemKey.
                                        // The first match triggers a rebuild of the whole list.
                                        for (HatchLibraryNavigationItemJson existing : (List<HatchLibraryNavigationItemJson>) current) {
                                            String existingSource = existing.source;
                                            String itemSource = item.source;
                                            if (Checks.areEqual(existingSource, itemSource)) {
                                                String existingKey = existing.itemKey;
                                                String itemKey = item.itemKey;
                                                if (Checks.areEqual(existingKey, itemKey)) {
                                                    List items = repository.navigationItems;
                                                    // Copies every entry and swaps in the new item
                                                    // wherever source and key match. For example,
                                                    // [A(s1,k1), B(s2,k2)] with an update for (s1,k1)
                                                    // becomes [new, B].
                                                    ArrayList replaced = ListBuilders.withCapacityOf(items);
                                                    for (HatchLibraryNavigationItemJson entry : (List<HatchLibraryNavigationItemJson>) items) {
                                                        if (Checks.areEqual(entry.source, itemSource) && Checks.areEqual(entry.itemKey, itemKey)) {
                                                            entry = item;
                                                        }
                                                        replaced.add(entry);
                                                    }
                                                    HatchLibraryRepository.setNavigationItems(repository, replaced, false);
                                                    // Leaving the labelled switch skips the detached
                                                    // task and goes to the refresh relaunch.
                                                    break handled;
                                                }
                                            }
                                        }
                                    }
                                    // When no existing entry matches, the item is not inserted
                                    // locally; a detached task of kind 58 is launched on the
                                    // repository scope instead, and the refresh still follows.
                                    HatchSuspendTask.launchDetached(repository, repository.scope, 58);
                                }
                            }
                            break;
                        }
                    case "navigation.items.removed":
                        {
                            String source = JsonStrings.getString("source", payload);
                            String itemKey = JsonStrings.getString("item_key", payload);
                            List current = repository.navigationItems;
                            ArrayList kept = CollectionFactory.newArrayList();
                            // Builds a new list without the entries whose source and itemKey both
                            // match, keeping the order of the rest.
                            for (Object candidate : current) {
                                Object keptItem = candidate;
                                HatchLibraryNavigationItemJson item = (HatchLibraryNavigationItemJson) candidate;
                                if (Checks.areEqual(item.source, source) && Checks.areEqual(item.itemKey, itemKey)) {
                                    continue;
                                }
                                kept.add(keptItem);
                            }
                            HatchLibraryRepository.setNavigationItems(repository, kept, false);
                            MutableStateHolder uiState = repository.uiState;
                            Object expected;
                            LibraryUiState snapshot;
                            ArrayList remaining;
                            // Compare-and-set loop: it reads the UI state, filters its files, and
                            // retries with a fresh read if another writer changed the state in
                            // between. This keeps concurrent updates from being lost.
                            do {
                                Object currentValue;
                                expected = currentValue = uiState.getValue();
                                snapshot = (LibraryUiState) currentValue;
                                List files = snapshot.files;
                                remaining = CollectionFactory.newArrayList();
                                for (Object file : files) {
                                    Object keptFile = file;
                                    LibraryFile libraryFile = (LibraryFile) file;
                                    // A file's source first goes through keyOf before being
                                    // compared with the payload's source, while navigation items
                                    // compare their source fields directly.
                                    if (KeyHelper.keyOf(libraryFile.source).equals(source)
                                            && Checks.areEqual(libraryFile.itemKey, itemKey)) {
                                        continue;
                                    }
                                    remaining.add(keptFile);
                                }
                            } while (!uiState.compareAndSet(expected, LibraryUiState.withFiles(snapshot, remaining)));
                            break;
                        }
                    default:
                        return Unit.INSTANCE;
                }
                // Runs after a snapshot, an item update or a removal, replacing any active refresh
                // job with a new kind-62 task.
                repository.refreshJob = HatchSuspendTask.launchTask(repository,
                        ComposeHelpers.cancelIfActive(repository.refreshJob), repository.scope, 62);
            }
            return Unit.INSTANCE;
        }
        // Label 1 is the only suspension point this method records.
        if (label != 1) {
            throw CoroutineUtils.invalidState();
        }
        ResultUnwrapper2.throwOnFailure(result);
        HatchLibraryRepository repository = (HatchLibraryRepository) buffer;
        // Resumed after the files update finished; the refresh job is relaunched as on the path
        // without suspension.
        repository.refreshJob = HatchSuspendTask.launchTask(repository,
                ComposeHelpers.cancelIfActive(repository.refreshJob), repository.scope, 62);
        return Unit.INSTANCE;
    }

    /**
     * Handles the types above 27. Only "activity.updated" messages whose payload decodes to a
     * visible GoalActivity are processed, and the work runs while holding the data source's mutex.
     * Under the lock, stale sequence numbers are dropped. Non-upsert updates publish a full reset,
     * and upserts whose base matches the previous sequence apply their removals. Every other
     * update marks the goal as refreshing and starts a GoalRefreshTask. The outer catch passes any
     * Throwable through rethrow$ unchanged.
     */
    public final Object handleActivityEvent(SuspendContinuation continuation, JsonObject message) {
        try {
            JsonObject event = message;
            Number baseSeq = null;
            java.util.Set removedIds = null;
            int matches;
            if (continuation instanceof ActivityEventContinuation) {
                int frameType = ((ActivityEventContinuation) continuation).type;
                matches = 1;
                if (frameType != 2) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            ActivityEventContinuation frame;
            frameReady: {
                if (matches != 0) {
                    frame = (ActivityEventContinuation) continuation;
                    int rawLabel = frame.label;
                    if ((rawLabel & 0x80000000) != 0) {
                        frame.label = rawLabel - Integer.MIN_VALUE;
                        break frameReady;
                    }
                }
                frame = new ActivityEventContinuation(this, continuation, 2);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            ActivityDataSource source;
            AsyncLock lock;
            GoalActivity activity;
            JsonObject payload;
            if (label == 0) {
                ResultUnwrapper2.throwOnFailure(result);
                // The name is read from "event" first. "event_name" is used only when that field
                // is absent, is not a primitive, or does not yield a string.
                Object rawEvent = message.get("event");
                JsonPrimitive eventPrimitive;
                if (rawEvent instanceof JsonPrimitive) {
                    eventPrimitive = (JsonPrimitive) rawEvent;
                } else {
                    eventPrimitive = null;
                }
                String eventName;
                if (eventPrimitive == null || (eventName = JsonValues.stringOrNull(eventPrimitive)) == null) {
                    Object rawEventName = message.get("event_name");
                    JsonPrimitive namePrimitive;
                    if (rawEventName instanceof JsonPrimitive) {
                        namePrimitive = (JsonPrimitive) rawEventName;
                    } else {
                        namePrimitive = null;
                    }
                    if (namePrimitive != null) {
                        eventName = JsonValues.stringOrNull(namePrimitive);
                    } else {
                        eventName = null;
                    }
                }
                // Only activity updates are handled here; every other message returns at once.
                if (!"activity.updated".equals(eventName)) {
                    return Unit.INSTANCE;
                }
                Object rawPayload = message.get("payload");
                if (rawPayload instanceof JsonObject) {
                    payload = (JsonObject) rawPayload;
                } else {
                    payload = null;
                }
                if (payload == null) {
                    return Unit.INSTANCE;
                }
                Object decoded;
                try {
                    decoded = ((ActivityEntryJson) JsonCodec.JSON.decodeFromElement(ActivityEntrySerializer.INSTANCE, payload)).toEntry();
                } catch (Throwable e) {
                    decoded = ResultKt.createFailure(e);
                }
                // A payload that fails to decode becomes null and is ignored instead of failing
                // the collector.
                ActivityEntry entry = (ActivityEntry) (decoded instanceof ResultFailure ? null : decoded);
                if (entry == null) {
                    return Unit.INSTANCE;
                }
                source = (ActivityDataSource) buffer;
                activity = ActivityDataSource.toGoalActivity(entry);
                // Hidden activities and entries that cannot be turned into a GoalActivity are
                // dropped before the lock is taken.
                if (activity == null || !!"hidden".equals(activity.visibility)) {
                    return Unit.INSTANCE;
                }
                lock = source.mutex;
                // Values still needed after the lock are saved in the frame, because a suspended
                // lock call returns and later re-enters through the label-1 branch. spill1 and
                // spill3 are cleared so the frame keeps no stale references.
                frame.spill0 = message;
                frame.spill1 = null;
                frame.spill2 = payload;
                frame.spill3 = null;
                frame.spill4 = activity;
                frame.spill5 = lock;
                frame.spill6 = source;
                frame.intSpill0 = 0;
                frame.label = 1;
                // Label 1 is set just before. If acquiring the mutex suspends, the resume restores
                // the values from the spill slots.
                if (lock.lock(frame) == suspended) {
                    return suspended;
                }
            } else {
                if (label != 1) {
                    throw CoroutineUtils.invalidState();
                }
                // Restores the state saved before suspending. The original message goes back into
                // event, which is then read for "seq".
                source = (ActivityDataSource) frame.spill6;
                lock = (AsyncLock) frame.spill5;
                activity = (GoalActivity) frame.spill4;
                payload = (JsonObject) frame.spill2;
                event = (JsonObject) frame.spill0;
                ResultUnwrapper2.throwOnFailure(result);
            }
            Throwable failure;
            // Nested labels route every exit after the lock is taken. Breaking to failed unlocks
            // and rethrows; breaking to published, or reaching the end of it, unlocks and returns
            // Unit.
            failed: {
                published: {
                    UpdateChannel channel;
                    GoalUpdate update;
                    publishReset: {
                        String goalKey;
                        ChangeRemovals removals;
                        publishRemovals: {
                            UpdateChannel busyChannel;
                            GoalUpdate busyUpdate;
                            try {
                                // The sequence number is optional; a missing or non-numeric "seq"
                                // becomes null.
                                Object rawSeq = event.get("seq");
                                JsonPrimitive seqPrimitive;
                                if (rawSeq instanceof JsonPrimitive) {
                                    seqPrimitive = (JsonPrimitive) rawSeq;
                                } else {
                                    seqPrimitive = null;
                                }
                                Number seq;
                                if (seqPrimitive != null) {
                                    seq = JsonValues.numberOrNull(seqPrimitive);
                                } else {
                                    seq = null;
                                }
                                Checks.checkNotNull(payload);
                                goalKey = ActivityKeys.keyOf(activity);
                                // An activity without a goal key is applied with ChangeNone.
                                // Nothing is recorded in lastSeq and no update is published.
                                if (goalKey == null) {
                                    ActivityDataSource.applyState(activity, source, ChangeNone.INSTANCE);
                                    break published;
                                }
                                AbstractMap lastSeq = source.lastSeq;
                                // previousSeq is read before lastSeq is updated, so the
                                // base-sequence check below compares against the sequence seen
                                // before this update.
                                Number previousSeq = (Long) lastSeq.get(goalKey);
                                if (seq != null) {
                                    // Ignore updates that are not newer than the last one seen for this goal.
                                    if (previousSeq != null && seq.longValue() <= previousSeq.longValue()) {
                                        break published;
                                    }
                                    // Example: with 7 stored, a seq of 5 or 7 is dropped by the
                                    // check above, and 8 replaces the stored value.
                                    lastSeq.put(goalKey, seq);
                                } else {
                                    // An update without seq clears the goal's entry, so the next
                                    // sequenced update is accepted whatever its number.
                                    lastSeq.remove(goalKey);
                                }
                                JsonObject details = JsonFieldAccessor.getObject("details", payload);
                                int isUpsert;
                                // Only details whose goal_actions_update is "upsert" count as
                                // incremental. For them the base sequence and removed IDs are
                                // collected; anything else takes the reset path.
                                if (details != null && "upsert".equals(JsonFieldAccessor.getString("goal_actions_update", details))) {
                                    Object rawBaseSeq = details.get("goal_actions_base_seq");
                                    if (rawBaseSeq instanceof JsonPrimitive) {
                                        JsonPrimitive basePrimitive = (JsonPrimitive) rawBaseSeq;
                                        if (basePrimitive != null) {
                                            String content = basePrimitive.A00();
                                            if (content != null) {
                                                // The base sequence is parsed from the primitive's
                                                // string content; text that does not parse leaves
                                                // baseSeq null, which later forces the refresh path.
                                                baseSeq = StringNumbers.parseLongOrNull(content);
                                            }
                                        }
                                    }
                                    JsonArray removedArray = JsonFieldAccessor.getArray("goal_actions_removed", details);
                                    if (removedArray != null) {
                                        LinkedHashSet collected = CoroutineUtils.newLinkedSet();
                                        removedIds = collected;
                                        Iterator iterator = removedArray.iterator();
                                        while (iterator.hasNext()) {
                                            JsonElement element = LayoutHelpers.nextJsonElement(iterator);
                                            if (element instanceof JsonPrimitive) {
                                                JsonPrimitive idPrimitive = (JsonPrimitive) element;
                                                // JsonNull is itself a JsonPrimitive, so it is
                                                // excluded explicitly; only non-null string contents
                                                // become IDs.
                                                if (idPrimitive != null && !(idPrimitive instanceof JsonNull)) {
                                                    String id = idPrimitive.A00();
                                                    if (id != null) {
                                                        collected.add(id);
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        removedIds = EmptyImmutableSet.EMPTY;
                                    }
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    isUpsert = 1;
                                } else {
                                    isUpsert = 0;
                                }
                                // Reset path: the goal's pending refresh job is cancelled, its
                                // refreshing mark is cleared, ChangeNone is applied, and an update
                                // with null action IDs is published.
                                if (isUpsert == 0) {
                                    SubpageFeaturePerfLogger.cancelSubscription(source.pendingJobs.remove(goalKey));
                                    source.refreshingKeys.remove(goalKey);
                                    ActivityDataSource.applyState(activity, source, ChangeNone.INSTANCE);
                                    channel = source.updates;
                                    update = new GoalUpdate();
                                    update.goalKey = goalKey;
                                    update.actionIds = null;
                                    break publishReset;
                                }
                                // An incremental update applies only on top of the sequence it was based on.
                                if (seq != null && baseSeq != null) {
                                    long base = baseSeq.longValue();
                                    // Example: previous 7, base 7 and no refresh running → the
                                    // removals are applied in place. A base of 6, or a refresh
                                    // already running for this goal, falls to the refresh path
                                    // instead.
                                    if (previousSeq != null && base == previousSeq.longValue() && !source.refreshingKeys.contains(goalKey)) {
                                        Checks.checkNotNull(removedIds);
                                        removals = new ChangeRemovals();
                                        removals.removedIds = removedIds;
                                        break publishRemovals;
                                    }
                                }
                                // Refresh path: the goal is marked refreshing and shown as busy.
                                // Any earlier job for the goal is cancelled before the new
                                // GoalRefreshTask is stored, so the map holds only the latest job
                                // per goal.
                                source.refreshingKeys.add(goalKey);
                                ActivityDataSource.applyState(activity, source, ChangeBusy.INSTANCE);
                                AbstractMap jobs = source.pendingJobs;
                                SubpageFeaturePerfLogger.cancelSubscription(jobs.remove(goalKey));
                                CoroutineScope scope = source.scope;
                                jobs.put(goalKey, CoroutineLauncher2.startAsync(new GoalRefreshTask(source, goalKey, null, 3), scope));
                                busyChannel = source.updates;
                                busyUpdate = new GoalUpdate();
                                busyUpdate.goalKey = goalKey;
                                busyUpdate.actionIds = null;
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            try {
                                // Publishes the busy update with null action IDs; a failure here
                                // still unlocks through failed.
                                busyChannel.send(busyUpdate);
                                break published;
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        UpdateChannel removalChannel;
                        GoalUpdate removalUpdate;
                        try {
                            // Applies the removals, then publishes the union of the removed IDs
                            // and the IDs of the activity's current actions, skipping null IDs.
                            // For example, removed {a} with actions [b, c] gives {a, b, c}.
                            ActivityDataSource.applyState(activity, source, removals);
                            GoalDetails details = activity.details;
                            List actions;
                            if (details == null || (actions = details.actions) == null) {
                                // An activity without details or actions contributes only the
                                // removed IDs.
                                actions = EmptyImmutableList.EMPTY;
                            }
                            java.util.Set actionIds = CollectionConversions.toMutableSet(removedIds);
                            for (GoalAction action : (List<GoalAction>) actions) {
                                String id = action.id;
                                if (id != null) {
                                    actionIds.add(id);
                                }
                            }
                            removalChannel = source.updates;
                            removalUpdate = new GoalUpdate();
                            removalUpdate.goalKey = goalKey;
                            removalUpdate.actionIds = actionIds;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        try {
                            removalChannel.send(removalUpdate);
                            break published;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    try {
                        // Sends the reset update prepared on the non-upsert path.
                        channel.send(update);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                Unit unit;
                try {
                    unit = Unit.INSTANCE;
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // Success path: the mutex is released before Unit is returned.
                lock.unlock(null);
                return unit;
            }
            lock.unlock(null);
            // Failure path: the mutex is released before the original exception is rethrown.
            throw failure;
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked throwables pass through this method unchanged, without
            // declaring them.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Dispatches each emitted value by type. Cases that finish at once break to finished and
     * return Unit. List cases 0-2 break to publish, which writes a snapshot of the tracked list
     * into a MutableState. Cases 13, 16, 21 and 27 forward to a downstream collector through their
     * own continuation frames, and cases 4 and 5 may await an animation in this call. Four cases
     * delegate to the handler methods above.
     */
    @Override
    public Object emit(Object value, SuspendContinuation continuation) {
        finished: {
            MutableState listState;
            Object trackedItems;
            publish: {
                useDefaultState: {
                    ViewEvent event;
                    addEvent: {
                        Object animationResult;
                        awaitAnimation: {
                            List list;
                            Object removed;
                            ForwardingContinuation forwardFrame;
                            Object frameResult;
                            CoroutineSingletons suspended;
                            FlowEmitter2 forwardTarget;
                            LookupContinuation lookupFrame;
                            FlowEmitter2 lookupTarget;
                            Object emitted;
                            Object emitResult;
                            // Types 28 and above reach the default case, which treats the value as
                            // a JSON activity message.
                            switch (type) {
                                case 0:
                                    event = (ViewEvent) value;
                                    if (!(event instanceof ItemAddedEvent)) {
                                        if (event instanceof ItemRemovedEvent) {
                                            list = (List) ideaCards;
                                            removed = ((ItemRemovedEvent) event).addedEvent;
                                            list.remove(removed);
                                        }
                                        break useDefaultState;
                                    }
                                    break addEvent;
                                case 1:
                                    event = (ViewEvent) value;
                                    // Same pattern as type 0, for selection: ItemSelectedEvent is
                                    // appended and ItemDeselectedEvent removes the matching
                                    // selected event.
                                    if (!(event instanceof ItemSelectedEvent)) {
                                        if (event instanceof ItemDeselectedEvent) {
                                            list = (List) ideaCards;
                                            removed = ((ItemDeselectedEvent) event).selectedEvent;
                                            list.remove(removed);
                                        }
                                        break useDefaultState;
                                    }
                                    break addEvent;
                                case 2:
                                    {
                                        ViewEvent draftEvent = (ViewEvent) value;
                                        // The draft list lives in buffer. A DraftState is
                                        // appended, and a TouchUpEvent or DraftSnapshot2 removes
                                        // the draft it carries.
                                        if (draftEvent instanceof DraftState) {
                                            ((List) buffer).add(draftEvent);
                                        } else {
                                            List drafts;
                                            DraftState draft;
                                            if (draftEvent instanceof TouchUpEvent) {
                                                drafts = (List) buffer;
                                                draft = ((TouchUpEvent) draftEvent).draftState;
                                                drafts.remove(draft);
                                            } else if (draftEvent instanceof DraftSnapshot2) {
                                                drafts = (List) buffer;
                                                draft = ((DraftSnapshot2) draftEvent).draftState;
                                                drafts.remove(draft);
                                            }
                                        }
                                        // For this type the snapshot goes into the state held in
                                        // ideaCards.
                                        listState = (MutableState) ideaCards;
                                        trackedItems = buffer;
                                        break publish;
                                    }
                                case 3:
                                    {
                                        ViewEvent interaction = (ViewEvent) value;
                                        // Events that start an interaction (selected, added,
                                        // draft) are added to the tracker; the matching ending
                                        // events remove the event that started them.
                                        if (!(interaction instanceof ItemSelectedEvent) && !(interaction instanceof ItemAddedEvent)
                                                && !(interaction instanceof DraftState)) {
                                            ItemTracker tracker;
                                            Object started;
                                            if (interaction instanceof ItemDeselectedEvent) {
                                                tracker = (ItemTracker) ideaCards;
                                                started = ((ItemDeselectedEvent) interaction).selectedEvent;
                                                tracker.removeEvent(started);
                                            } else if (interaction instanceof ItemRemovedEvent) {
                                                tracker = (ItemTracker) ideaCards;
                                                started = ((ItemRemovedEvent) interaction).addedEvent;
                                                tracker.removeEvent(started);
                                            } else if (interaction instanceof TouchUpEvent) {
                                                tracker = (ItemTracker) ideaCards;
                                                started = ((TouchUpEvent) interaction).draftState;
                                                tracker.removeEvent(started);
                                            } else if (interaction instanceof DraftSnapshot2) {
                                                tracker = (ItemTracker) ideaCards;
                                                started = ((DraftSnapshot2) interaction).draftState;
                                                tracker.removeEvent(started);
                                            }
                                        } else {
                                            ((ItemTracker) ideaCards).addEvent(interaction);
                                        }
                                        // The same ideaCards object is read here as the tracker's
                                        // backing array. Only slots below count are examined.
                                        ArrayBackedList active = (ArrayBackedList) ideaCards;
                                        InteractionFlagsHolder holder = (InteractionFlagsHolder) buffer;
                                        Object[] items = active.items;
                                        int count = active.count;
                                        int flags = 0;
                                        // ORs one bit per active kind: selected 2, added 1, draft
                                        // 4. For example, one added item plus one draft gives 5.
                                        // Other items are skipped.
                                        for (int index = 0; index < count; index++) {
                                            Object item = items[index];
                                            int flag;
                                            if (item instanceof ItemSelectedEvent) {
                                                flag = 2;
                                            } else if (item instanceof ItemAddedEvent) {
                                                flag = 1;
                                            } else {
                                                if (!(item instanceof DraftState)) {
                                                    continue;
                                                }
                                                flag = 4;
                                            }
                                            flags |= flag;
                                        }
                                        // The combined flags go to the sink on every event,
                                        // including when nothing is active (0).
                                        holder.flagsSink.setFlags(flags);
                                        break finished;
                                    }
                                case 4:
                                    {
                                        // The value is a packed long size.
                                        long size = ((LongPacked) value).value;
                                        SizeAnimationHolder holder = (SizeAnimationHolder) buffer;
                                        AnimatedValueImpl animatable = holder.animatable;
                                        // When neither value equals the constant under the mask
                                        // and the values from floatFromLongMask differ, a separate
                                        // SizeAnimationTask of kind 5 is launched in the ideaCards
                                        // scope and emit returns without waiting. Otherwise the
                                        // animation runs in this call.
                                        if ((((LongPacked) MutableState.A0I(animatable)).value & 0x7fffffff7fffffffL)
                                                != 9205357640488583168L
                                                && (size & 0x7fffffff7fffffffL) != 9205357640488583168L
                                                && ComposeHelpers.floatFromLongMask(((LongPacked) MutableState.A0I(animatable)).value, 4294967295L)
                                                != ComposeHelpers.floatFromLongMask(4294967295L, size)) {
                                            CoroutineScope scope = (CoroutineScope) ideaCards;
                                            CoroutineLauncher2.launchCoroutine(new SizeAnimationTask(holder, null, 5, size), scope);
                                            break finished;
                                        }
                                        animationResult = animatable.animateTo(LongPacked.pack(size), continuation);
                                        break awaitAnimation;
                                    }
                                case 5:
                                    {
                                        // Same logic as type 4, but the animatable is in
                                        // ideaCards, the scope in buffer, and the task kind is 6.
                                        long size = ((LongPacked) value).value;
                                        AnimatedValueImpl animatable = (AnimatedValueImpl) ideaCards;
                                        MutableState sizeState = animatable.animationState.valueState;
                                        if ((((LongPacked) sizeState.getValue()).value & 0x7fffffff7fffffffL)
                                                != 9205357640488583168L
                                                && (size & 0x7fffffff7fffffffL) != 9205357640488583168L
                                                && ComposeHelpers.floatFromLongMask(((LongPacked) sizeState.getValue()).value, 4294967295L)
                                                != ComposeHelpers.floatFromLongMask(4294967295L, size)) {
                                            CoroutineScope scope = (CoroutineScope) buffer;
                                            CoroutineLauncher2.launchCoroutine(new SizeAnimationTask(animatable, null, 6, size), scope);
                                            break finished;
                                        }
                                        animationResult = animatable.animateTo(LongPacked.pack(size), continuation);
                                        break awaitAnimation;
                                    }
                                case 6:
                                    {
                                        // Dismisses the host's popup if there is one and forgets
                                        // it.
                                        PopupHost host = (PopupHost) ideaCards;
                                        if (0 == 0) {
                                            ListPopupWindow window = host.popup;
                                            if (window != null) {
                                                // The dismiss listener is removed first, so this
                                                // dismissal does not call it.
                                                window.setOnDismissListener(null);
                                                window.dismiss();
                                            }
                                            host.popup = null;
                                            break finished;
                                        }
                                        Checks.requireArgument((View) buffer, 0);
                                        ListPopupWindow window = host.popup;
                                        if (window != null) {
                                            window.setOnDismissListener(null);
                                            window.dismiss();
                                        }
                                        host.popup = null;
                                        throw new NullPointerException("kind");
                                    }
                                case 7:
                                    {
                                        String title = (String) value;
                                        // Empty titles are ignored. A title is stored only when
                                        // the writer's current navigation still has the same URL
                                        // as this page.
                                        if (title.length() > 0) {
                                            LinkHistoryUiDataWriter writer = (LinkHistoryUiDataWriter) buffer;
                                            NavigationData currentNavigationData = writer.currentNavigationData;
                                            if (Checks.areEqual(currentNavigationData != null ? currentNavigationData.url
                                                    : null, ((PageContext) ideaCards).url)) {
                                                NavigationData latestNavigationData = writer.currentNavigationData;
                                                if (latestNavigationData != null) {
                                                    latestNavigationData.title = title;
                                                }
                                            }
                                        }
                                        break finished;
                                    }
                                case 8:
                                    {
                                        BrowserEvent browserEvent = (BrowserEvent) value;
                                        // Only HistoryEvents are recorded, as a visit from the
                                        // event URL in the context of the page URL.
                                        if (browserEvent instanceof HistoryEvent) {
                                            ((LinkHistoryUiDataWriter) buffer)
                                                    .handleVisitedHistory(((HistoryEvent) browserEvent).url, ((PageContext) ideaCards).url);
                                        }
                                        break finished;
                                    }
                                case 9:
                                    // Every emission counts as a page change for the page ID in
                                    // ideaCards; the emitted value is not read.
                                    PageTracker.onPageChanged((PageTracker) buffer, ((PageContext) ideaCards).pageId);
                                    break finished;
                                case 10:
                                    {
                                        BrowserEvent browserEvent = (BrowserEvent) value;
                                        // Each browser event kind maps to one DownloadState
                                        // update; the first matching kind wins and the rest are
                                        // not tested.
                                        if (browserEvent instanceof ProgressEvent) {
                                            DownloadState.onProgress((DownloadState) buffer, ((ProgressEvent) browserEvent).value);
                                            break finished;
                                        }
                                        if (browserEvent instanceof ErrorEvent) {
                                            DownloadState.onError((DownloadState) buffer, ((PageContext) ideaCards).pageId,
                                                    ((ErrorEvent) browserEvent).value);
                                            break finished;
                                        }
                                        if (browserEvent instanceof CompleteEvent) {
                                            DownloadState downloadState = (DownloadState) buffer;
                                            CompleteEvent complete = (CompleteEvent) browserEvent;
                                            DownloadState.onComplete(downloadState, complete.url, complete.data);
                                            break finished;
                                        }
                                        if (browserEvent instanceof StartEvent) {
                                            DownloadState.onStart((DownloadState) buffer, ((StartEvent) browserEvent).value);
                                            break finished;
                                        }
                                        if (browserEvent instanceof ResponseEvent) {
                                            ResponseEvent responseEvent = (ResponseEvent) browserEvent;
                                            // Only main-frame responses record a status code;
                                            // responses for subresources are ignored.
                                            if (responseEvent.request.isForMainFrame()) {
                                                DownloadState downloadState = (DownloadState) buffer;
                                                int statusCode = responseEvent.response.getStatusCode();
                                                downloadState.status.statusCode = statusCode;
                                            }
                                            break finished;
                                        }
                                        if (browserEvent instanceof CancelEvent) {
                                            DownloadState.onCancel((DownloadState) buffer);
                                            break finished;
                                        }
                                        // A resume is applied only for a finished ResumeEvent and
                                        // only when the state is not paused.
                                        if (browserEvent instanceof ResumeEvent && ((ResumeEvent) browserEvent).finished) {
                                            DownloadState downloadState = (DownloadState) buffer;
                                            if (!downloadState.paused) {
                                                DownloadState.onResume(downloadState);
                                            }
                                        }
                                        break finished;
                                    }
                                case 11:
                                    {
                                        ValuePair pair = (ValuePair) value;
                                        Object first = pair.first;
                                        PendingResult second = (PendingResult) pair.second;
                                        // If the resolver finds something for the first value, the
                                        // pending result is stored in the holder. If it returns
                                        // NullMarker, the pending result is completed with true at
                                        // once.
                                        if (!(((ResultResolver) ideaCards).resolve(first) instanceof NullMarker)) {
                                            if (second != null) {
                                                ((ObjectHolder) buffer).value = second;
                                            }
                                            break finished;
                                        }
                                        if (second != null) {
                                            Boolean done = CollectionFactory.trueValue();
                                            ((CompletableResult) second).complete(done);
                                        }
                                        break finished;
                                    }
                                case 12:
                                    return handleInteraction((ViewEvent) value, continuation);
                                case 13:
                                    {
                                        int matches;
                                        // Type 0 frames belong to this forwarding case; the resume
                                        // handling follows the same sign-bit scheme as the methods
                                        // above.
                                        if (continuation instanceof ForwardingContinuation) {
                                            int frameType = ((ForwardingContinuation) continuation).type;
                                            matches = 1;
                                            if (frameType != 0) {
                                                matches = 0;
                                            }
                                        } else {
                                            matches = 0;
                                        }
                                        frameReady: {
                                            if (matches != 0) {
                                                forwardFrame = (ForwardingContinuation) continuation;
                                                int rawLabel = forwardFrame.label;
                                                if ((rawLabel & 0x80000000) != 0) {
                                                    forwardFrame.label = rawLabel - Integer.MIN_VALUE;
                                                    break frameReady;
                                                }
                                            }
                                            forwardFrame = new ForwardingContinuation(this, continuation, 0);
                                        }
                                        frameResult = forwardFrame.result;
                                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        int label = forwardFrame.label;
                                        // Label 1 is the only resume point: the downstream emit
                                        // has finished and nothing remains.
                                        if (label != 0) {
                                            if (label != 1) {
                                                throw CoroutineUtils.invalidState();
                                            }
                                            ResultUnwrapper2.throwOnFailure(frameResult);
                                            break finished;
                                        }
                                        ResultUnwrapper2.throwOnFailure(frameResult);
                                        forwardTarget = (FlowEmitter2) ideaCards;
                                        // A value equal to the repository's latestValue is not
                                        // forwarded; only differing values go downstream.
                                        if (!Checks.areEqual(value, ((HatchInboxRowRepository) buffer).latestValue)) {
                                            // No locals are needed after the downstream emit, so
                                            // the spill slots are cleared and only label 1 is
                                            // recorded.
                                            forwardFrame.spill0 = null;
                                            forwardFrame.spill1 = null;
                                            forwardFrame.spill2 = null;
                                            forwardFrame.spill3 = null;
                                            forwardFrame.intSpill0 = 0;
                                            forwardFrame.label = 1;
                                            emitResult = forwardTarget.emit(value, forwardFrame);
                                            break;
                                        }
                                        break finished;
                                    }
                                case 14:
                                    {
                                        // The emitted value is the number of selected items; the
                                        // logger and share context come from lazy holders in
                                        // buffer and ideaCards.
                                        int itemCount = CollectionFactory.toInt(value);
                                        HatchEventLogger logger = (HatchEventLogger) LazyValues.get(buffer);
                                        ShareContext shareContext = (ShareContext) LazyValues.get(ideaCards);
                                        Checks.checkNotNull(logger);
                                        Checks.requireNotNull(shareContext);
                                        LogSurface surface = LogSurface.SHARE_SHEET;
                                        LogCategory category = LogCategory.SHARE;
                                        LogEvent logEvent = LogEvent.SHARE_SHEET_ITEMS;
                                        // The parameters combine the share context's fields with
                                        // the item count as a string. For example, 3 items gives
                                        // the value "3".
                                        LinkedHashMap params = MapHelpers.mapOf(ShareLogParams.from(shareContext),
                                                Pair2.of(LogParam.ITEM_COUNT.value, String.valueOf(itemCount)));
                                        HatchEventLogger.log(logEvent, logger, category, null, surface, SharedConstants.DEFAULT_LEVEL, params);
                                        break finished;
                                    }
                                case 15:
                                    {
                                        RouteTracker tracker = (RouteTracker) buffer;
                                        // Pending work is cleared only when the tracker's current
                                        // route is the one this instance was built for.
                                        if (Checks.areEqual(RouteTracker.currentRoute(tracker), ideaCards)) {
                                            tracker.clearPending();
                                        }
                                        break finished;
                                    }
                                case 16:
                                    {
                                        int matches;
                                        // Type 4 frames belong to this thread lookup.
                                        if (continuation instanceof LookupContinuation) {
                                            int frameType = ((LookupContinuation) continuation).type;
                                            matches = 1;
                                            if (frameType != 4) {
                                                matches = 0;
                                            }
                                        } else {
                                            matches = 0;
                                        }
                                        frameReady: {
                                            if (matches != 0) {
                                                lookupFrame = (LookupContinuation) continuation;
                                                int rawLabel = lookupFrame.label;
                                                if ((rawLabel & 0x80000000) != 0) {
                                                    lookupFrame.label = rawLabel - Integer.MIN_VALUE;
                                                    break frameReady;
                                                }
                                            }
                                            lookupFrame = new LookupContinuation(this, continuation, 4);
                                        }
                                        frameResult = lookupFrame.result;
                                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        int label = lookupFrame.label;
                                        if (label != 0) {
                                            if (label != 1) {
                                                throw CoroutineUtils.invalidState();
                                            }
                                            ResultUnwrapper2.throwOnFailure(frameResult);
                                            break finished;
                                        }
                                        ResultUnwrapper2.throwOnFailure(frameResult);
                                        lookupTarget = (FlowEmitter2) buffer;
                                        Iterator iterator = ((ThreadListState) value).threads.iterator();
                                        Object candidate;
                                        // Linear search for the thread whose ID matches ideaCards.
                                        // candidate is reset to null each round, so an exhausted
                                        // iterator leaves null rather than the last element.
                                        do {
                                            boolean hasNext = iterator.hasNext();
                                            candidate = null;
                                            if (!hasNext) {
                                                break;
                                            }
                                            candidate = iterator.next();
                                        } while (!Checks.areEqual(((ThreadEntry) candidate).threadId, ((ThreadRef) ideaCards).threadId));
                                        ThreadEntry entry = (ThreadEntry) candidate;
                                        // Nothing is emitted when the thread is not present or has
                                        // no display value.
                                        if (entry != null) {
                                            emitted = entry.displayValue;
                                            if (emitted != null) {
                                                lookupFrame.spill0 = null;
                                                lookupFrame.spill1 = null;
                                                lookupFrame.spill2 = null;
                                                lookupFrame.spill3 = null;
                                                lookupFrame.spill4 = null;
                                                lookupFrame.intSpill0 = 0;
                                                lookupFrame.label = 1;
                                                emitResult = lookupTarget.emit(emitted, lookupFrame);
                                                break;
                                            }
                                        }
                                        break finished;
                                    }
                                case 17:
                                    {
                                        JsonObject message = (JsonObject) value;
                                        // Only "approvals.snapshot" messages with a payload are
                                        // applied; a payload that fails to decode is ignored.
                                        if ("approvals.snapshot".equals(EventTypes.eventName(message))) {
                                            JsonElement payload = LayoutHelpers.elementAt("payload", message);
                                            if (payload != null) {
                                                Object decoded;
                                                try {
                                                    JsonFormat format = JsonCodec.JSON;
                                                    KSerializer[] serializers = ApprovalSnapshotJson.childSerializers;
                                                    decoded = (ApprovalSnapshotJson) format.decodeFromElement(ApprovalSnapshotSerializer.INSTANCE, payload);
                                                } catch (Throwable e) {
                                                    decoded = ResultKt.createFailure(e);
                                                }
                                                ApprovalSnapshotJson snapshot = (ApprovalSnapshotJson) (decoded instanceof ResultFailure
                                                        ? null : decoded);
                                                if (snapshot != null) {
                                                    HatchAgentPermissionsRepository.applySnapshot(snapshot,
                                                            (HatchAgentPermissionsRepository) buffer, SharedConstants.NONE, null);
                                                }
                                            }
                                        }
                                        break finished;
                                    }
                                case 18:
                                    {
                                        // The value is read as a boolean and passed to the
                                        // callback together with the ideaCards object.
                                        boolean visible = CollectionFactory.isTrueObject(value);
                                        ((VisibilityCallback) buffer).onChanged(ideaCards, visible);
                                        break finished;
                                    }
                                case 19:
                                    return handleScrollRequest((ScrollRequest) value, continuation);
                                case 20:
                                    {
                                        PendingMessage pendingMessage = (PendingMessage) value;
                                        // A message is shown only while the lifecycle is at least
                                        // RESUMED; otherwise this code drops it.
                                        if (pendingMessage != null && ((Lifecycle) buffer).getCurrentState()
                                                .isAtLeast(Lifecycle.State.RESUMED)) {
                                            ((MessageHandler) ideaCards).show(pendingMessage.message);
                                        }
                                        break finished;
                                    }
                                case 21:
                                    {
                                        int matches;
                                        // Type 14 frames belong to this widget status lookup.
                                        if (continuation instanceof LookupContinuation) {
                                            int frameType = ((LookupContinuation) continuation).type;
                                            matches = 1;
                                            if (frameType != 14) {
                                                matches = 0;
                                            }
                                        } else {
                                            matches = 0;
                                        }
                                        frameReady: {
                                            if (matches != 0) {
                                                lookupFrame = (LookupContinuation) continuation;
                                                int rawLabel = lookupFrame.label;
                                                if ((rawLabel & 0x80000000) != 0) {
                                                    lookupFrame.label = rawLabel - Integer.MIN_VALUE;
                                                    break frameReady;
                                                }
                                            }
                                            lookupFrame = new LookupContinuation(this, continuation, 14);
                                        }
                                        frameResult = lookupFrame.result;
                                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        int label = lookupFrame.label;
                                        if (label != 0) {
                                            if (label != 1) {
                                                throw CoroutineUtils.invalidState();
                                            }
                                            ResultUnwrapper2.throwOnFailure(frameResult);
                                            break finished;
                                        }
                                        ResultUnwrapper2.throwOnFailure(frameResult);
                                        lookupTarget = (FlowEmitter2) buffer;
                                        WidgetStatusState statusState = (WidgetStatusState) value;
                                        Map statusById = statusState.statusById;
                                        String ideaId = ((IdeaWidgetData) ideaCards).ideaId;
                                        // The explicit status map wins. On a miss, the filtered
                                        // widget list is searched for the same idea, and IDLE is
                                        // used when none is found, so this case always emits a
                                        // status.
                                        emitted = statusById.get(ideaId);
                                        if (emitted == null) {
                                            LazySequence widgets = CollectionConversions.asSequence(statusState.widgets);
                                            // Lambda block 97 selects which widgets are searched
                                            // before the ideaId comparison.
                                            FilteredSequence filtered = SequenceOps.filter(HatchLambdaDispatcher.create(97), widgets);
                                            FilteredIterator iterator = new FilteredIterator(filtered);
                                            Object candidate;
                                            do {
                                                boolean hasNext = iterator.hasNext();
                                                candidate = null;
                                                if (!hasNext) {
                                                    break;
                                                }
                                                candidate = iterator.next();
                                            } while (!Checks.areEqual(((WidgetEntry) candidate).ideaId, ideaId));
                                            WidgetEntry entry = (WidgetEntry) candidate;
                                            if (entry != null) {
                                                emitted = entry.status();
                                            } else {
                                                emitted = WidgetStatus.IDLE;
                                            }
                                        }
                                        lookupFrame.spill0 = null;
                                        lookupFrame.spill1 = null;
                                        lookupFrame.spill2 = null;
                                        lookupFrame.spill3 = null;
                                        lookupFrame.intSpill0 = 0;
                                        lookupFrame.label = 1;
                                        emitResult = lookupTarget.emit(emitted, lookupFrame);
                                        break;
                                    }
                                case 22:
                                    // Only a true value starts paging; false emissions do nothing.
                                    if (CollectionFactory.isTrueObject(value)) {
                                        // A direction of 0 loads more artifacts, and any other
                                        // value loads previous ones. Both are skipped while a
                                        // refresh is in progress, when no further page exists, or
                                        // when that page is already loading.
                                        int direction = MutableStates.A03((MutableState) buffer);
                                        HatchLibraryRepository repository = (HatchLibraryRepository) ideaCards;
                                        boolean refreshing = repository.refreshInProgress.get();
                                        CoroutineScope scope;
                                        SuspendBlock block;
                                        if (direction == 0) {
                                            if (refreshing) {
                                                break finished;
                                            }
                                            MutableStateHolder uiState = repository.uiState;
                                            if (!((LibraryUiState) uiState.getValue()).hasMoreArtifacts
                                                    || ((LibraryUiState) uiState.getValue()).loadingMoreArtifacts) {
                                                break finished;
                                            }
                                            scope = repository.scope;
                                            block = new HatchLibraryRepository$loadMoreArtifacts$1(repository, null);
                                        } else {
                                            if (refreshing) {
                                                break finished;
                                            }
                                            MutableStateHolder uiState = repository.uiState;
                                            if (!((LibraryUiState) uiState.getValue()).hasPreviousArtifacts
                                                    || ((LibraryUiState) uiState.getValue()).loadingPreviousArtifacts) {
                                                break finished;
                                            }
                                            scope = repository.scope;
                                            block = HatchSuspendTask.newTask(repository, null, 57);
                                        }
                                        // The page load runs on the repository scope and is not
                                        // awaited here.
                                        CoroutineLauncher2.launchCoroutine(block, scope);
                                    }
                                    break finished;
                                case 23:
                                    return handleLibraryEvent(continuation, (JsonObject) value);
                                case 24:
                                    {
                                        Map statuses = (Map) value;
                                        List candidates = (List) ideaCards;
                                        AbstractCollection connected = CollectionFactory.newArrayList();
                                        // Keeps the candidates in ideaCards whose status is
                                        // CONNECTED, in list order. Candidates without an entry in
                                        // the map are left out.
                                        for (Object candidate : candidates) {
                                            Object status = statuses.get(candidate);
                                            if (status != null && status == ConnectionStatus.CONNECTED) {
                                                connected.add(candidate);
                                            }
                                        }
                                        PersistentItems connectedItems = ListUtils2.copyOf(connected);
                                        MutableStateHolder uiState = ((HatchOnboardingUiFlowViewModel) buffer).uiState;
                                        Object current;
                                        // Compare-and-set loop: the onboarding state is copied
                                        // with the connected items and retried until no concurrent
                                        // writer has replaced it in between.
                                        while (!uiState.compareAndSet(current = uiState.getValue(),
                                                OnboardingUiState.copy(null, null, (OnboardingUiState) current, null, null, null, null, null,
                                                        connectedItems, null, null, 14335, false, false, false, false))) {}
                                        break finished;
                                    }
                                case 25:
                                    {
                                        long latest = CollectionFactory.toLong(value);
                                        LongHolder lastSeen = (LongHolder) ideaCards;
                                        // Only a change matters. With 10 stored, emitting 10 does
                                        // nothing, while 11 is stored and then either refreshes at
                                        // once or, if the feed is loading or refreshing, sets
                                        // refreshPending.
                                        if (latest != lastSeen.element) {
                                            lastSeen.element = latest;
                                            FeedRefresher refresher = (FeedRefresher) buffer;
                                            MutableStateHolder feedState = refresher.state;
                                            if (!((FeedState) feedState.getValue()).loading && !((FeedState) feedState.getValue()).refreshing) {
                                                refresher.refresh();
                                            } else {
                                                refresher.refreshPending = true;
                                            }
                                        }
                                        break finished;
                                    }
                                case 26:
                                    {
                                        UiMessage uiMessage = (UiMessage) value;
                                        if (uiMessage instanceof ToastMessage) {
                                            // A duration of 0 is Toast.LENGTH_SHORT.
                                            Toast.makeText((Context) ideaCards, ((ToastMessage) uiMessage).text, 0).show();
                                            break finished;
                                        }
                                        // Messages other than a toast or close are an error.
                                        if (!Checks.areEqual(uiMessage, CloseMessage.INSTANCE)) {
                                            throw CoroutineUtils.unknownEvent();
                                        }
                                        ScreenActions.close(buffer);
                                        break finished;
                                    }
                                case 27:
                                    {
                                        int matches;
                                        // Type 7 frames belong to this goal update forwarding.
                                        if (continuation instanceof ForwardingContinuation) {
                                            int frameType = ((ForwardingContinuation) continuation).type;
                                            matches = 1;
                                            if (frameType != 7) {
                                                matches = 0;
                                            }
                                        } else {
                                            matches = 0;
                                        }
                                        frameReady: {
                                            if (matches != 0) {
                                                forwardFrame = (ForwardingContinuation) continuation;
                                                int rawLabel = forwardFrame.label;
                                                if ((rawLabel & 0x80000000) != 0) {
                                                    forwardFrame.label = rawLabel - Integer.MIN_VALUE;
                                                    break frameReady;
                                                }
                                            }
                                            forwardFrame = new ForwardingContinuation(this, continuation, 7);
                                        }
                                        frameResult = forwardFrame.result;
                                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        int label = forwardFrame.label;
                                        // Label 1 is the only resume point, reached after the
                                        // downstream emit.
                                        if (label != 0) {
                                            if (label != 1) {
                                                throw CoroutineUtils.invalidState();
                                            }
                                            ResultUnwrapper2.throwOnFailure(frameResult);
                                            break finished;
                                        }
                                        ResultUnwrapper2.throwOnFailure(frameResult);
                                        forwardTarget = (FlowEmitter2) ideaCards;
                                        String goalKey = ((GoalUpdate) value).goalKey;
                                        // Only forward updates for this view model's goal, or untargeted ones.
                                        if (goalKey != null && !goalKey.equals(((GoalStepsViewModel) buffer).goalKey)) {
                                            break finished;
                                        }
                                        forwardFrame.spill0 = null;
                                        forwardFrame.spill1 = null;
                                        forwardFrame.spill2 = null;
                                        forwardFrame.spill3 = null;
                                        forwardFrame.intSpill0 = 0;
                                        forwardFrame.label = 1;
                                        emitResult = forwardTarget.emit(value, forwardFrame);
                                        break;
                                    }
                                default:
                                    return handleActivityEvent(continuation, (JsonObject) value);
                            }
                            // Shared by the forwarding cases 13, 16, 21 and 27: a suspended
                            // downstream emit is returned to the caller.
                            if (emitResult == suspended) {
                                return suspended;
                            }
                            break finished;
                        }
                        // Shared by cases 4 and 5 when they animate directly.
                        if (animationResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return animationResult;
                        }
                        break finished;
                    }
                    ((List) ideaCards).add(event);
                }
                // Types 0 and 1 publish into the state in buffer, using the list in ideaCards.
                listState = (MutableState) buffer;
                trackedItems = ideaCards;
            }
            // Converts the tracked list with toImmutable and writes the result into the target
            // state; used by types 0, 1 and 2.
            MutableStates.A0T(listState, StateLists.toImmutable((List) trackedItems));
        }
        return Unit.INSTANCE;
    }

    /**
     * Because of erasure the cast to T is unchecked, so the given Throwable is thrown as it is.
     * The declared return value is never produced; it only lets callers write "throw
     * rethrow$(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
