/*
 * Receives each value from an upstream flow and, depending on `kind`, does one of six jobs. Kind 0
 * renders the archive grid, kind 1 updates the quicksnap viewer pager, and kind 2 applies an
 * audience selection to a sheet holder. Kind 3 turns archive items into creation snapshots, kind 4
 * reacts to creation mutation results, and every other kind reacts to deletion results. The four
 * `Object` fields mean something different for each kind and are cast inside each branch, so a
 * constructor call has to pass the types that its kind's branch expects. Kinds 3 and 4 and the
 * deletion branch can suspend: they keep their progress in a resumable frame and forward a result
 * to a downstream emitter.
 */
package app.messaging;

import kotlin.collections.EmptySet;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.os.BaseBundle;
import android.os.SystemClock;

import androidx.viewpager2.widget.ViewPager2;

import com.facebook.analytics.structuredlogger.enums.MsgrNoteEntryPoint;
import com.facebook.litho.LithoView;
import com.facebook.messaging.quicksnap.consumption.archive.grid.MsgrQuicksnapArchiveGridFragment;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.presence.status.data.model.StatusCreationModel;
import com.facebook.presence.status.data.selfstatuses.handler.MultiStatusMutationHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class StatusEmitter implements FlowEmitter2 {
    /**
     * Holds a `LongRef` with the grid timestamp for kind 0, the viewer fragment for kind 1, an
     * `ObjectRef` with the last notified state for kind 2, the set of seen key/state pairs for
     * kind 3, and the downstream emitter for the mutation kinds.
     */
    public final Object collector;
    /**
     * Holds the archive grid fragment for kind 0, the `ViewPager2` for kind 1, the
     * `AudienceSheetHolder` for kind 2, the `CreationSnapshotReader` for kind 3, and the
     * `MultiStatusMutationHandler` for the mutation kinds.
     */
    public final Object handler;
    /**
     * Holds an `ObjectRef` with the last archive list for kind 0, the pending-audience flag for
     * kind 1, an `ObjectRef` with the last notified options for kind 2, the first-emission flag
     * for kind 3, and the coroutine scope for the mutation kinds.
     */
    public final Object ref;
    /**
     * Holds an `ObjectRef` with the cached label mapping for kind 0, the first-shown flag for kind
     * 1, the nullable selected-key flow for kind 2, the downstream emitter for kind 3, and the
     * `Context` used for toasts by the mutation kinds.
     */
    public final Object owner;
    /**
     * Selects the branch in `emit`: 0 to 4 have their own branches and any other value takes the
     * deletion branch.
     */
    public final int kind;

    /**
     * Stores each argument unchanged; the parameter order (`handler` before `collector`) differs
     * from the field order, so callers must follow the parameter list.
     */
    public StatusEmitter(int kind, Object handler, Object collector, Object ref, Object owner) {
        this.kind = kind;
        this.collector = collector;
        this.ref = ref;
        this.owner = owner;
        this.handler = handler;
    }

    /**
     * Used by the mutation kinds: the downstream emitter goes to `collector` and the handler to
     * `handler`. Whichever branch of the kind test runs, `owner` ends up holding the context and
     * `ref` the scope.
     */
    public StatusEmitter(Context context, MultiStatusMutationHandler handler, CoroutineScope scope, FlowEmitter2 downstream, int kind) {
        this.kind = kind;
        this.collector = downstream;
        this.handler = handler;
        if ((4 - kind) != 0) {
            this.owner = context;
            this.ref = scope;
        } else {
            this.ref = scope;
            this.owner = context;
        }
    }

    /**
     * Returns `Unit.INSTANCE` when the branch has finished, or `COROUTINE_SUSPENDED` when a
     * snapshot read or a downstream emit suspended; kinds 0, 1 and 2 always complete without
     * suspending.
     */
    @Override
    public Object emit(Object value, Continuation $completion) {
        int i = kind;
        if (i != 0) {
            if (i == 1) {
                List viewerItems = (List) value;
                // Set only when some entry is a `MEDIA_STACK` whose media list is non-empty; an
                // empty list leaves it false.
                boolean hasMediaStack = false;
                if (!(viewerItems instanceof Collection) || !viewerItems.isEmpty()) {
                    Iterator it = viewerItems.iterator();
                    while (it.hasNext()) {
                        ViewerEntry entry = (ViewerEntry) it.next();
                        if (entry.kind == ItemKind.MEDIA_STACK && !entry.mediaItems.isEmpty()) {
                            hasMediaStack = true;
                            break;
                        }
                    }
                }
                MsgrQuicksnapViewerFragment fragment = (MsgrQuicksnapViewerFragment) collector;
                Preconditions2.checkNotNullParameter(fragment, 0);
                // Clears the visibility view's component when items exist and either the nux is
                // off or `RectFactory.hasAny` is false for the media collected from the items
                // under the currently selected keys.
                if (!viewerItems.isEmpty() && (!ViewHelpers4.getViewerStateModel(fragment).nuxEnabled || !RectFactory.hasAny(MediaStackFilter.collectMedia(viewerItems, (java.util.Set) fragment.getQuicksnapViewModel().selectedKeys.getValue())))) {
                    LithoView visibilityView = fragment.visibilityLithoView;
                    if (visibilityView != null) {
                        visibilityView.A14(null);
                    }
                }
                // The pending flag is consumed once: the first emission that holds a non-empty
                // media stack applies the audience options, and later emissions skip this block.
                BooleanRef pendingAudience = (BooleanRef) ref;
                if (pendingAudience.element && hasMediaStack) {
                    pendingAudience.element = false;
                    AudienceOptions audienceOptions = FragmentBinders.audienceOptionsOf(fragment);
                    // `OVERLAY` turns on the second nux and `PRE_FILLED` turns on the first; any
                    // other option leaves both off.
                    fragment.showNuxTwo = CollectionFactory.isEqual(audienceOptions, AudienceOptions.OVERLAY);
                    AudienceOptions audienceOptions2 = AudienceOptions.PRE_FILLED;
                    fragment.showNuxOne = CollectionFactory.isEqual(audienceOptions, audienceOptions2);
                    fragment.getQuicksnapViewModel().setAudienceOptions(audienceOptions);
                    // For `NONE` the controller, status bar height, view state and header stay as
                    // they were; only the view model receives the options.
                    if (audienceOptions != AudienceOptions.NONE) {
                        ViewerTaskRunner taskRunner = fragment.viewerController;
                        if (taskRunner != null) {
                            taskRunner.started = true;
                        }
                        fragment.savedStatusBarHeight = 0;
                        QuicksnapViewerHelper.setViewState(fragment, 0, CollectionFactory.isEqual(audienceOptions, audienceOptions2));
                        AudienceStoreAccessor.updateHeader(fragment.headerLithoView, fragment, true);
                    }
                }
                // The nux and item flows are rewrapped on every emission while the nux is enabled,
                // not only the first time.
                if (ViewHelpers4.getViewerStateModel(fragment).nuxEnabled) {
                    HomebaseState model = fragment.getQuicksnapViewModel();
                    HomebaseState.updateFlows(model, MutableStateFlow.wrap(model.nuxFlow), MutableStateFlow.wrapItems(model.itemsFlow));
                }
                // Moves the first pre-filled NUX entry to the front: [A, B, NUX, C] gives nuxIndex
                // 2 and a new list [NUX, A, B, C]. The move happens on a copy, so the incoming
                // list is not mutated; with the NUX already first, or with none, the incoming list
                // is used as it is.
                MediaPagerAdapter mediaPagerAdapter = fragment.pagerAdapter;
                if (mediaPagerAdapter != null) {
                    List orderedItems = viewerItems;
                    int nuxIndex = 0;
                    Iterator it2 = viewerItems.iterator();
                    while (it2.hasNext()) {
                        if (((ViewerEntry) it2.next()).kind != ItemKind.PRE_FILLED_NUX) {
                            nuxIndex++;
                            continue;
                        }
                        // The first pre-filled NUX entry is moved to the front.
                        if (nuxIndex > 0) {
                            ArrayList sorted = CollectionFactory.newArrayList(viewerItems);
                            orderedItems = sorted;
                            sorted.add(0, sorted.remove(nuxIndex));
                        }
                        break;
                    }
                    // The adapter's items are replaced on every emission, but `initialize` runs
                    // only while the adapter reports itself uninitialized.
                    mediaPagerAdapter.items = orderedItems;
                    if (!mediaPagerAdapter.initialized) {
                        mediaPagerAdapter.initialize();
                    }
                }
                // The first-shown flag makes the initial positioning happen once, on the first
                // non-empty emission; an empty first emission leaves the flag unset.
                BooleanRef firstShown = (BooleanRef) owner;
                if (!firstShown.element && !viewerItems.isEmpty()) {
                    firstShown.element = true;
                    // A missing arguments bundle or a missing or null bucket argument all give an
                    // empty bucket, which skips the search below.
                    String firstBucket = "";
                    BaseBundle args = fragment.getArguments();
                    if (args != null) {
                        firstBucket = args.getString("arg_first_bucket_to_show");
                        if (firstBucket == null) {
                            firstBucket = "";
                        }
                    }
                    // Stays 0 when there is no bucket or no adapter entry matches. The pager is
                    // then set to targetIndex + 1 without smooth scrolling, so a match at adapter
                    // index 2 makes page 3 current. The search runs over the adapter's possibly
                    // reordered items, not the incoming list.
                    int targetIndex = 0;
                    if (firstBucket.length() > 0) {
                        MediaPagerAdapter adapter = fragment.pagerAdapter;
                        if (adapter != null) {
                            int idx = 0;
                            Iterator it3 = adapter.items.iterator();
                            while (true) {
                                if (!it3.hasNext()) {
                                    break;
                                } else if (firstBucket.equals(((ViewerEntry) it3.next()).bucket)) {
                                    targetIndex = idx;
                                    break;
                                } else {
                                    idx++;
                                }
                            }
                        }
                    }
                    ((ViewPager2) handler).setCurrentItem(targetIndex + 1, false);
                    // The pager is made fully opaque only after it has been positioned.
                    FragmentBinders.setPagerAlpha(fragment, 1.0f);
                }
                return Unit.INSTANCE;
            } else if (i == 2) {
                // The pair carries the previous audience state and the audience options that go
                // with it.
                Pair2 pair = (Pair2) value;
                AudienceStateValue stateWrapper = (AudienceStateValue) pair.first;
                AudienceOptions options = (AudienceOptions) pair.second;
                MutableStateFlow selectedKey = (MutableStateFlow) this.owner;
                Integer targetMode = null;
                // The next item is chosen against the current value of the selected-key flow, or
                // against null when no flow was given.
                AudienceStateValue newStateWrapper = AudienceListUtils.selectNextItem(stateWrapper, selectedKey != null ? (String) selectedKey.getValue() : null);
                ViewerItem selected = newStateWrapper.selectedItem();
                int remainingCount = 0;
                boolean hasItems = CollectionFactory.isNotNull(selected);
                boolean hasSelection;
                // Without a selected item, whether the sheet counts as having a selection falls
                // back to the state's `wasSelected` flag.
                if (newStateWrapper.selectedItem() == null) {
                    hasSelection = newStateWrapper.wasSelected;
                } else {
                    hasSelection = true;
                }
                // Counts as an automatic advance when `selectNextItem` returned a different
                // audience item list than the incoming state had.
                boolean autoAdvanced = !Preconditions2.areEqual(newStateWrapper.audienceItems, stateWrapper.audienceItems);
                AudienceSheetHolder sheetHolder = (AudienceSheetHolder) handler;
                MutableStateFlow currentAction = AudienceSheetHolder.defaultAction;
                boolean isHidden = sheetHolder.sheetState.autoExpand;
                ModeHolder modeHolder = sheetHolder.modeHolder;
                // The labeled block lets the lazy path skip the delivery logic below while still
                // reaching `onStateChanged` and the rest of the method.
                subjectUpdate:
                {
                    SubjectHolder subjectHolder;
                    if (modeHolder != null) {
                        // Mode choice: a computed `EAGER` while `autoExpand` is set forces `LAZY`.
                        // Otherwise the previous mode is kept, except that `LAZY` is promoted to
                        // `EAGER` once an item is selected. For example, previous `LAZY`, computed
                        // `EAGER`, `autoExpand` false and a selected item gives `EAGER`.
                        targetMode = AudienceSheetHolder.computeMode(sheetHolder, hasSelection);
                        Integer mode;
                        if (targetMode == LazyMode.EAGER && isHidden) {
                            mode = LazyMode.LAZY;
                        } else {
                            mode = modeHolder.mode;
                            if (mode == LazyMode.LAZY && hasItems) {
                                mode = LazyMode.EAGER;
                            }
                        }
                        modeHolder.mode = mode;
                        if (mode == LazyMode.LAZY) {
                            // Flushes the delayed delivery and stops its timer.
                            subjectHolder = sheetHolder.subjectHolder;
                            Pair2 currentPair = subjectHolder.primaryKey;
                            if (currentPair != null) {
                                subjectHolder.callback.invoke(currentPair.first, currentPair.second);
                            }
                            subjectHolder.primaryKey = null;
                            subjectHolder.secondaryKey = null;
                            subjectHolder.subject.cancel();
                            break subjectUpdate;
                        }
                    }
                    subjectHolder = sheetHolder.subjectHolder;
                    // Non-null options are required from here on, because they are paired with the
                    // selected item for delivery.
                    Preconditions2.checkNotNullParameter(options, 1);
                    ViewerItem current = newStateWrapper.selectedItem();
                    // Matching the stored (item, options) pair means that pair needs no new
                    // delivery: pending state is cleared and the timer cancelled without calling
                    // the callback.
                    if (!Preconditions2.areEqual(subjectHolder.secondaryKey, Pair2.of(current, options))) {
                        if (autoAdvanced && current != null) {
                            // Delivery is delayed briefly when the selection advanced on its own.
                            subjectHolder.primaryKey = Pair2.of(newStateWrapper, options);
                            ActionBinder action = subjectHolder.subject;
                            action.cancel();
                            // The timer is cancelled before it is rescheduled, so a second quick
                            // advance replaces the pending pair and restarts the 25 ms wait on the
                            // uptime clock instead of adding a second timer.
                            action.scheduleAt(SystemClock.uptimeMillis() + 25L);
                        } else {
                            // A selection that did not advance on its own, or that has no current
                            // item, is delivered straight away.
                            subjectHolder.callback.invoke(newStateWrapper, options);
                        }
                    } else {
                        subjectHolder.primaryKey = null;
                        subjectHolder.secondaryKey = null;
                        subjectHolder.subject.cancel();
                    }
                }
                // Runs on every path, including the lazy exit from the labeled block.
                AudienceSheetHolder.onStateChanged(sheetHolder);
                // Number of items from the selection to the end: 5 visible items with selected
                // index 2 give 3. A negative index, meaning no selection, leaves 0.
                if (newStateWrapper.selectedIndex() >= 0) {
                    remainingCount = newStateWrapper.visibleItems.size() - newStateWrapper.selectedIndex();
                }
                SelectableThumbnail thumb = sheetHolder.thumbnail;
                if (thumb != null) {
                    thumb.count = remainingCount;
                    SelectableThumbnail.refresh(thumb);
                }
                // The comparison is by reference, so a new but equal state or options object still
                // triggers a notification; the last notified pair is recorded first.
                ObjectRef lastState = (ObjectRef) collector;
                if (stateWrapper != lastState.element || options != ((ObjectRef) ref).element) {
                    lastState.element = stateWrapper;
                    ((ObjectRef) ref).element = options;
                    AudienceSheetHolder.notifySelection(sheetHolder, options, stateWrapper);
                }
                if (modeHolder != null) {
                    // Stays active only while the selection keeps advancing on its own and either
                    // it was already active or nothing is selected; any other change clears it.
                    // `applyMode` is called only when the flag actually flips.
                    boolean active = autoAdvanced && (modeHolder.active || !hasItems);
                    boolean updatedHandler = active != modeHolder.active;
                    modeHolder.active = active;
                    if (updatedHandler) {
                        AudienceSheetHolder.applyMode(sheetHolder, SheetBinder.buildPayload(sheetHolder));
                    }
                }
                // Reuses the mode computed before the delivery logic when a mode holder exists,
                // and otherwise computes it now from the selection flag.
                AudienceSheetHolder.updateSheet(sheetHolder, targetMode == null ? AudienceSheetHolder.computeMode(sheetHolder, hasSelection) : targetMode, hasSelection);
                return Unit.INSTANCE;
            } else if (i == 3) {
                // The creation-snapshot work is kept in its own resumable method because it
                // suspends once per item read.
                return collectCreations((List) value, $completion);
            } else if (i == 4) {
                // Reuses the caller's frame only when it is this branch's frame (tag 31) with its
                // sign bit set, clearing that bit; otherwise it wraps the caller's continuation in
                // a new frame.
                ContinuationState continuationState;
                if ($completion instanceof ContinuationState && ((ContinuationState) $completion).kind == 31) {
                    continuationState = (ContinuationState) $completion;
                    if ((continuationState.label & Integer.MIN_VALUE) != 0) {
                        continuationState.label += Integer.MIN_VALUE;
                    } else {
                        continuationState = ContinuationState.create(this, $completion, 31);
                    }
                } else {
                    continuationState = ContinuationState.create(this, $completion, 31);
                }
                Object $result = continuationState.result;
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Label 0 is the first entry; label 1 is the resumption after the downstream emit
                // suspended; any other label is an invalid resume.
                switch (continuationState.label) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure($result);
                        FlowEmitter2 downstream = (FlowEmitter2) this.collector;
                        ListSetHolder batch = (ListSetHolder) value;
                        java.util.Set uniqueFirsts = batch.keys;
                        // An empty key set skips every side effect, but the batch items are still
                        // forwarded downstream.
                        if (!uniqueFirsts.isEmpty()) {
                            MultiStatusMutationHandler handler = (MultiStatusMutationHandler) this.handler;
                            List items = batch.items;
                            // Works on a copy so the batch's own key set is left intact. Removing
                            // a key handles it once: only the first item with a given key acts,
                            // later duplicates are skipped, and items whose key is not in the set
                            // are ignored.
                            java.util.Set stillPending = ListUtils.copyOfSet(uniqueFirsts);
                            // The current time is resolved once and shared by every item in the
                            // batch.
                            long nowTime = ServiceLocator7.resolve(handler.clock);
                            CoroutineScope scope = (CoroutineScope) this.ref;
                            Context appContext = (Context) this.owner;
                            boolean invalidatedHome = false;
                            boolean pendingFailed = false;
                            Iterator it4 = items.iterator();
                            while (it4.hasNext()) {
                                EventPayload update = (EventPayload) it4.next();
                                if (stillPending.remove(update.key)) {
                                    try {
                                        // Ordinals 0, 1 and 3 need no action, 2 is a completed
                                        // creation, and 4 and 5 are failures; any other ordinal
                                        // throws.
                                        switch (update.status.ordinal()) {
                                            case 0:
                                            case 1:
                                            case 3:
                                                continue;
                                            case 2: {
                                                StatusCreationModel creation = (StatusCreationModel) update.payload;
                                                if (creation != null) {
                                                    Number creationTime = creation.creationTime;
                                                    // A status still in force triggers a resync:
                                                    // creation time 1000 with duration 500 and now 1200
                                                    // gives 1500 > 1200. A missing creation time also
                                                    // counts as still in force.
                                                    if (creationTime == null || creationTime.longValue() + creation.duration > nowTime) {
                                                        invalidatedHome = true;
                                                    }
                                                    String text = creation.text;
                                                    // The status is posted only when the creation has
                                                    // text, using its entry point, source, callsite,
                                                    // metadata and the emoji texts gathered from its
                                                    // text elements.
                                                    if (text != null) {
                                                        StatusPoster poster = (StatusPoster) ServiceLocator7.resolveCreator(handler.statusPoster);
                                                        MsgrNoteEntryPoint entryPoint = creation.entryPoint;
                                                        String callsite = creation.callsite;
                                                        List emojiTexts = EmojiElementCollector.collectEmojiTexts(creation.textElements);
                                                        poster.post(entryPoint, creation.source, text, callsite, creation.metadata, emojiTexts);
                                                    }
                                                }
                                                continue;
                                            }
                                            case 4:
                                            case 5:
                                                // The flag limits the failure toast and its event
                                                // mark to one per batch, however many items failed.
                                                if (!pendingFailed) {
                                                    // The toast counts as shown even when showing it fails.
                                                    pendingFailed = true;
                                                    ServiceLocator5.markEvent(180863);
                                                    ToastHelper.showToast(appContext, 2132037531);
                                                }
                                                continue;
                                            default:
                                                throw CoroutineUtils.unreachableBranch();
                                        }
                                    } catch (CancellationException e) {
                                        throw e;
                                    } catch (Exception e) {
                                        MultiStatusMutationHandler.logEffectFailure(ErrorSource.TERMINAL_CREATION_EFFECT, handler, e);
                                    }
                                }
                            }
                            // At most one sync is scheduled per batch, however many items set the
                            // flag.
                            if (invalidatedHome) {
                                StatusSyncHelper.scheduleSync(handler, null, scope, 78);
                            }
                        }
                        // The label is advanced before the emit, so if the downstream emit
                        // suspends, the resumed call enters case 1 and does not repeat the side
                        // effects.
                        ContinuationState.advanceLabel(continuationState);
                        if (downstream.emit(batch.items, continuationState) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    case 1:
                        // On resumption the only work left is to rethrow a failure from the
                        // downstream emit.
                        ResultUnwrapper2.throwOnFailure($result);
                        break;
                    default:
                        throw CoroutineUtils.illegalResumeState();
                }
                return Unit.INSTANCE;
            } else {
                // Same frame handling as kind 4, with tag 32 telling this branch's frames apart.
                ContinuationState continuationState;
                if ($completion instanceof ContinuationState && ((ContinuationState) $completion).kind == 32) {
                    continuationState = (ContinuationState) $completion;
                    if ((continuationState.label & Integer.MIN_VALUE) != 0) {
                        continuationState.label += Integer.MIN_VALUE;
                    } else {
                        continuationState = ContinuationState.create(this, $completion, 32);
                    }
                } else {
                    continuationState = ContinuationState.create(this, $completion, 32);
                }
                Object $result = continuationState.result;
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (continuationState.label) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure($result);
                        FlowEmitter2 downstream = (FlowEmitter2) this.collector;
                        ListSetsA batch = (ListSetsA) value;
                        // The second key set picks which deletion results produce toasts; the
                        // first key set only decides the sync below.
                        java.util.Set deletionFailed = batch.secondKeys;
                        if (!deletionFailed.isEmpty()) {
                            MultiStatusMutationHandler handler = (MultiStatusMutationHandler) this.handler;
                            List items = batch.items;
                            java.util.Set pendingSecond = ListUtils.copyOfSet(deletionFailed);
                            Context appContext = (Context) this.owner;
                            Iterator it5 = items.iterator();
                            while (it5.hasNext()) {
                                EventPayload delUpdate = (EventPayload) it5.next();
                                // As in the creation branch, each key is handled only for the
                                // first item carrying it.
                                if (pendingSecond.remove(delUpdate.key)) {
                                    try {
                                        switch (delUpdate.status.ordinal()) {
                                            case 0:
                                            case 1:
                                            case 3:
                                                continue;
                                            // Unlike the creation branch, each matching item shows
                                            // its own toast: one message for a completed deletion
                                            // and another for a failed one.
                                            case 2:
                                                ServiceLocator5.markEvent(180863);
                                                ToastHelper.showToast(appContext, 2132037585);
                                                continue;
                                            case 4:
                                            case 5:
                                                ServiceLocator5.markEvent(180863);
                                                ToastHelper.showToast(appContext, 2132037552);
                                                continue;
                                            default:
                                                throw CoroutineUtils.unreachableBranch();
                                        }
                                    } catch (CancellationException e) {
                                        throw e;
                                    } catch (Exception e) {
                                        MultiStatusMutationHandler.logEffectFailure(ErrorSource.TERMINAL_DELETION_EFFECT, handler, e);
                                    }
                                }
                            }
                        }
                        // A non-empty first key set schedules a sync even when the second set is
                        // empty.
                        if (!batch.firstKeys.isEmpty()) {
                            StatusSyncHelper.scheduleSync(this.handler, null, (CoroutineScope) this.ref, 78);
                        }
                        // The label is advanced before the emit so a resumed call only checks the
                        // result.
                        ContinuationState.advanceLabel(continuationState);
                        if (downstream.emit(batch.items, continuationState) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    case 1:
                        ResultUnwrapper2.throwOnFailure($result);
                        break;
                    default:
                        throw CoroutineUtils.illegalResumeState();
                }
                return Unit.INSTANCE;
            }
        } else {
            // The grid state is one of three variants (plain, refresh, error); any other variant
            // throws.
            ArchiveGridMapper state = ((ThreeStateHolder2) value).gridState;
            if (state instanceof ArchiveGridMapperPlain) {
                MsgrQuicksnapArchiveGridFragment fragment = (MsgrQuicksnapArchiveGridFragment) this.handler;
                // Stack sections are shown only while `showItems` is set; otherwise an empty list
                // is passed.
                List stackItems = fragment.showItems ? ((LoadedStateData) ((ArchiveGridMapperPlain) state).value).sections : EmptyList.INSTANCE;
                ArchiveSelection sel = ((ThreeStateHolder2) value).selection;
                // With selection disabled, the selection is dropped before rendering.
                if (!fragment.selectionEnabled) {
                    sel = null;
                }
                List elements = ((LoadedStateData) ((ArchiveGridMapperPlain) state).value).archives;
                // A different archive list (by equals) resets the timestamp to the current clock
                // value and discards the cached label mapping; an equal list keeps both, so the
                // mapping is built at most once per distinct list.
                if (!Preconditions2.areEqual(elements, ((ObjectRef) this.ref).element)) {
                    ((ObjectRef) this.ref).element = elements;
                    ((LongRef) this.collector).element = ServiceLocator7.resolve(fragment.clockProvider);
                    ((ObjectRef) this.owner).element = null;
                }
                Function1 labelMapping = null;
                // A label mapping is built and passed only for a non-empty list with grouping
                // enabled; otherwise null is passed.
                if (!elements.isEmpty() && RuntimeHelpers.isTrue(fragment.groupingEnabled)) {
                    labelMapping = (Function1) ((ObjectRef) this.owner).element;
                    if (labelMapping == null) {
                        Function1 mapped = QuicksnapArchiveMapper.mapArchivesByKey(fragment.keyMapper, elements);
                        ((ObjectRef) this.owner).element = mapped;
                        labelMapping = mapped;
                    }
                }
                // Without a grid view nothing is rendered, but the caches above have already been
                // updated.
                LithoView v = fragment.gridView;
                if (v == null) {
                    return Unit.INSTANCE;
                }
                // A missing empty state falls back to the default one.
                ArchiveGridState showState = ((ThreeStateHolder2) value).emptyState;
                if (showState == null) {
                    showState = ArchiveGridEmptyState.DEFAULT;
                }
                // Renders with the cached timestamp, so re-emissions of the same list keep the
                // time recorded when that list first arrived.
                ArchiveGridComponent createComponent = MsgrQuicksnapArchiveGridFragment.createComponent(fragment, sel, showState, elements, stackItems, labelMapping, ((LongRef) this.collector).element, false, ((ThreeStateHolder2) value).enabled);
                v.A14(createComponent);
            } else if (state instanceof ArchiveGridMapperWithRefresh) {
                MsgrQuicksnapArchiveGridFragment fragment = (MsgrQuicksnapArchiveGridFragment) this.handler;
                LithoView v = fragment.gridView;
                if (v == null) {
                    return Unit.INSTANCE;
                }
                List empty = EmptyList.INSTANCE;
                // The refresh state renders empty lists, no selection or mapping, timestamp 0, and
                // sets the boolean that the plain state passes as false.
                v.A14(MsgrQuicksnapArchiveGridFragment.createComponent(fragment, null, ArchiveGridEmptyState.DEFAULT, empty, empty, null, 0L, true, false));
            } else if (!(state instanceof ErrorResult3)) {
                // Reaching this throw means the state is none of the three handled variants.
                throw CoroutineUtils.unreachableBranch();
            } else {
                MsgrQuicksnapArchiveGridFragment fragment = (MsgrQuicksnapArchiveGridFragment) this.handler;
                LithoView v = fragment.gridView;
                if (v == null) {
                    return Unit.INSTANCE;
                }
                List empty = EmptyList.INSTANCE;
                // The error state is rendered with an empty message and empty lists.
                ErrorState3 errorState = new ErrorState3();
                errorState.message = "";
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ArchiveGridComponent createComponent = MsgrQuicksnapArchiveGridFragment.createComponent(fragment, null, errorState, empty, empty, null, 0L, false, false);
                v.A14(createComponent);
            }
            return Unit.INSTANCE;
        }
    }

    // Creation-snapshot emitter — reads creation snapshots via reader and delivers to downstream flow.
    public final Object collectCreations(List items, Continuation continuation) {
        // Reuses the caller's frame only when it is a `CollectContinuation` with its sign bit set,
        // clearing that bit; otherwise it wraps the caller's continuation in a new frame.
        CollectContinuation frame;
        if (continuation instanceof CollectContinuation) {
            frame = (CollectContinuation) continuation;
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label += Integer.MIN_VALUE;
            } else {
                frame = new CollectContinuation(this, continuation);
            }
        } else {
            frame = new CollectContinuation(this, continuation);
        }

        Object $result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        java.util.Set seenKeys;
        CreationSnapshotReader reader;
        Collection mutableItemsCopy;
        Iterator iter;
        Collection itemsList = null;
        ArchiveItem item = null;
        Exception failure = null;
        // 0: log a failed read, 1: read the next item, 2: use the read snapshot
        int step;
        // Label 0 is the first call, 1 resumes after a snapshot read suspended, and 2 resumes
        // after the downstream emit suspended.
        switch (frame.label) {
            case 0: {
                ResultUnwrapper2.throwOnFailure($result);
                LinkedHashSet newKeys = CoroutineUtils.newLinkedHashSet();
                seenKeys = newKeys;
                java.util.Set seenStates = (java.util.Set) collector;
                // Pairs each item's key with its mapped state: k1 PENDING on a first batch adds
                // (k1, PENDING); the same pair later adds nothing; k1 COMPLETED later is new
                // again. Ordinal 3 items are skipped entirely and any unknown ordinal throws.
                for (ArchiveItem pending : (List<ArchiveItem>) items) {
                    MutationState state;
                    switch (pending.status.ordinal()) {
                        case 0:
                        case 1:
                            state = MutationState.PENDING;
                            break;
                        case 2:
                            state = MutationState.COMPLETED;
                            break;
                        case 3:
                            continue;
                        case 4:
                        case 5:
                            state = MutationState.FAILED;
                            break;
                        default:
                            throw CoroutineUtils.unreachableBranch();
                    }
                    // Only keys whose state was not seen before are reported.
                    String key = pending.key;
                    if (!seenStates.add(Pair2.of(key, state))) {
                        key = null;
                    }
                    if (key != null) {
                        newKeys.add(key);
                    }
                }
                // On the first emission, the seen set is still filled but an empty key set is
                // reported, so the initial states are recorded without being announced.
                BooleanRef firstEmission = (BooleanRef) ref;
                if (firstEmission.element) {
                    seenKeys = EmptySet.INSTANCE;
                }
                firstEmission.element = false;
                reader = (CreationSnapshotReader) handler;
                // The copy receives one `EventPayload` per input item and is the list that gets
                // emitted downstream.
                mutableItemsCopy = ListCopier2.copy(items);
                iter = items.iterator();
                step = 1;
                break;
            }
            case 1:
                // Restores the locals that were saved in the frame before the read suspended.
                itemsList = (Collection) frame.L$10;
                item = (ArchiveItem) frame.L$9;
                iter = (Iterator) frame.L$7;
                mutableItemsCopy = (Collection) frame.L$6;
                reader = (CreationSnapshotReader) frame.L$4;
                seenKeys = (java.util.Set) frame.L$2;
                // A failed read result moves to step 0, where it is logged for the restored item;
                // cancellation is rethrown.
                try {
                    ResultUnwrapper2.throwOnFailure($result);
                    step = 2;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    failure = e;
                    step = 0;
                }
                break;
            case 2:
                // The downstream emit has finished, so the only thing left is to surface its
                // failure, if any.
                ResultUnwrapper2.throwOnFailure($result);
                return Unit.INSTANCE;
            default:
                throw CoroutineUtils.illegalResumeState();
        }
        // Drives the per-item steps until iteration ends and the snapshot is emitted.
        while (true) {
            StatusCreationModel creation;
            // A failed read is logged with the item's key, and the item still gets a payload with
            // a null creation.
            if (step == 0) {
                Logger4.logException("StatusCreationSnapshotObserver", StringUtils2.concatStrings("Failed to deserialize status creation mutation ", item.key), failure);
                creation = null;
            } else if (step == 1) {
                if (iter.hasNext()) {
                    item = (ArchiveItem) iter.next();
                    try {
                        // Locals are saved in the frame and the label set to 1 before the read, so
                        // a suspended read resumes in case 1 with the same iterator, item and
                        // output list.
                        String payload = item.payload;
                        frame.L$0 = null;
                        frame.L$1 = null;
                        frame.L$2 = seenKeys;
                        frame.L$3 = null;
                        frame.L$4 = reader;
                        frame.L$5 = null;
                        frame.L$6 = mutableItemsCopy;
                        frame.L$7 = iter;
                        frame.L$8 = null;
                        frame.L$9 = item;
                        frame.L$10 = mutableItemsCopy;
                        frame.I$0 = 0;
                        frame.I$1 = 0;
                        frame.I$2 = 0;
                        frame.label = 1;
                        $result = reader.readSnapshot(payload);
                        if ($result == suspended) {
                            return suspended;
                        }
                        // A read that did not suspend continues straight to step 2 with the
                        // returned value.
                        itemsList = mutableItemsCopy;
                        step = 2;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        failure = e;
                        itemsList = mutableItemsCopy;
                        step = 0;
                    }
                    continue;
                }
                // Iteration is done: the output list and the reported keys are wrapped and sent
                // downstream.
                List emitList = (List) mutableItemsCopy;
                FlowEmitter2 downstream = (FlowEmitter2) owner;
                Preconditions2.checkNotNull(emitList);
                Preconditions2.checkNotNullParameter(seenKeys, 1);
                ListSetHolder snapshot = new ListSetHolder();
                snapshot.items = emitList;
                snapshot.keys = seenKeys;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Frame slots are cleared so they hold no references while the downstream emit
                // runs, and the label is set to 2 so a resumption just returns.
                frame.L$0 = null;
                frame.L$1 = null;
                frame.L$2 = null;
                frame.L$3 = null;
                frame.L$4 = null;
                frame.L$5 = null;
                frame.L$6 = null;
                frame.L$7 = null;
                frame.L$8 = null;
                frame.L$9 = null;
                frame.L$10 = null;
                frame.label = 2;
                if (downstream.emit(snapshot, frame) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            } else {
                // A result of the wrong type is treated like a failed read and logged in step 0.
                try {
                    creation = (StatusCreationModel) $result;
                } catch (Exception e) {
                    failure = e;
                    step = 0;
                    continue;
                }
            }
            // The payload carries over the item's status, key and order, with the read creation
            // and an empty extras map.
            String key = item.key;
            MutationState status = item.status;
            int order = item.order;
            ExtrasMap extras = MapFactory2.emptyMap();
            itemsList.add(new EventPayload(status, creation, key, extras, order));
            // Returns to step 1 to read the next item.
            step = 1;
        }
    }
}
