/*
 * Turns audience dial state into composer logging, dial animation and selection events.
 * collectAudience combines the store's options and selection sources, passes them through
 * FlowOps.distinct and collects the result, clearing the activity's active flag when collection
 * ends or fails. render applies one AudienceDialState: it reports counts and performance points to
 * the composer, then, when a dial view is attached, merges item lists, keeps the scroll and
 * selection aligned, plans ring offset animations and refreshes the ring. After that it notifies
 * the selection listener and dispatcher and may reveal the dial and play an intro. logSelection
 * and logImpression queue log tasks on an executor and skip repeated keys.
 */
package com.facebook.messaging.quicksnap.creation.audiencedial.dial.composer;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.AnimatorOps;
import X.AudienceClassifier;
import X.AudienceDialState;
import X.AudienceDialStore;
import X.AudienceFetchResult;
import X.AudienceItem;
import X.AudienceListKind;
import X.AudienceLogTask;
import X.AudienceSelectionLogger;
import X.CenterTracker;
import app.messaging.Checks;
import X.CollectableFlow;
import app.messaging.CollectionFactory;
import X.CombineFunction;
import X.CompareOps;
import X.ComposerController;
import app.messaging.ComposerControllerHolder;
import X.ComposerFragmentHolder;
import X.ComposerFragmentOps;
import X.ComposerPerfLogger;
import X.ComposerStateOps;
import X.ContinuationBase;
import X.DefaultAudience;
import X.DialActivity;
import X.DialConfig;
import X.DialDirections;
import X.DialItemList;
import X.DialLayoutState;
import X.DialRing;
import X.DialScroll;
import X.DialTransitionController;
import X.DialViewController;
import X.FilterOps;
import X.FlagOps;
import X.FloatOps;
import X.FloatRounding;
import app.messaging.FlowCombiner;
import X.FlowOps;
import X.FrameDriver;
import X.IndexMapper;
import X.IndexMapping;
import X.IndexOps;
import X.IndexRange;
import app.messaging.IndexedPair;
import X.IntConsts;
import X.IntOps;
import app.messaging.ItemListBuilder;
import X.ItemOffset;
import X.IterableOps;
import X.IteratorOps;
import X.KotlinOps;
import X.LabelSlots;
import X.LazyRef;
import X.ListAudienceItem;
import X.ListFactory;
import X.ListIndexOps;
import X.ListOps;
import X.MapOps;
import X.MarkerInstance;
import X.MutableListOps;
import X.NewAudienceResult;
import X.OffsetComparator;
import X.OffsetFilter;
import X.PairOps;
import X.PendingOffset;
import X.PerfAnnotator;
import X.PlaceholderItem;
import X.RangeOps;
import app.messaging.ResultUnwrapper2;
import X.RingAnimator;
import X.RingMotion;
import X.RingOps;
import X.RingScheduler;
import X.RingViewOps;
import X.RoundingOps;
import X.ScrollTransition;
import X.SelectionDispatcher;
import app.messaging.SelectionListener;
import X.SortOps;
import X.StateCollector;
import app.messaging.StateSource;
import X.SuspendFrame;
import app.messaging.ThrowHelper;
import X.Tracer;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.facebook.messaging.quicksnap.creation.audiencedial.dial.source.MsgrQuicksnapAudienceOptionDialSource;
import com.facebook.messaging.quicksnap.creation.audiencedial.dial.view.MsgrQuicksnapAudienceDialView;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.messaging.quicksnap.creation.ui.ImmersiveCenterRing;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Holds the collaborators that render reads, plus the last applied state. Within this class only
 * currentState is assigned. render and collectAudience use audienceStore, composerFragment,
 * composerHost, selectionDispatcher, centerRing and the activity reference without null checks, so
 * these must be set before use. dialView, optionDialSource and selectionListener are checked for
 * null at every use.
 */
public final class MsgrQuicksnapAudienceDialBinder {
    public int dialCount;
    /**
     * Compared with the item count of the option source's last fetch. A count above this limit
     * marks the shown audience as coming from the network in the performance log; otherwise it is
     * logged as coming from the cache.
     */
    public int dialLimit;
    public LazyRef activityLazy;
    public ComposerControllerHolder composerHost;
    public AudienceSelectionLogger audienceLogger;
    public DialConfig config;
    public MsgrQuicksnapAudienceOptionDialSource optionDialSource;
    public AudienceDialStore audienceStore;
    public MsgrQuicksnapAudienceDialView dialView;
    public SelectionDispatcher selectionDispatcher;
    public SelectionListener selectionListener;
    public ComposerFragmentHolder composerFragment;
    public ImmersiveCenterRing centerRing;
    /**
     * Read by render only when the item list instance is unchanged: a selected key that differs
     * from this value counts as a new selection for the dispatcher.
     */
    public String lastSelectedKey;
    /**
     * Last state passed to render. The same reference makes render return at once. Its mode and
     * items are the baseline for every change check in the next render.
     */
    public AudienceDialState currentState;

    // Suspending collection of the combined option and selection flows.
    public static final Object collectAudience(MsgrQuicksnapAudienceDialBinder binder, ContinuationBase completion) {
        // Reuses the caller's frame only when it is a SuspendFrame with typeTag 8 whose label has
        // the sign bit set; that bit is cleared before use. In every other case a new frame wraps
        // the completion, so a fresh call always starts at label 0.
        SuspendFrame continuation = null;
        if (completion instanceof SuspendFrame && ((SuspendFrame) completion).typeTag == 8) {
            SuspendFrame existing = (SuspendFrame) completion;
            int existingLabel = existing.label;
            if ((existingLabel & Integer.MIN_VALUE) != 0) {
                existing.label = existingLabel - Integer.MIN_VALUE;
                continuation = existing;
            }
        }
        if (continuation == null) {
            continuation = new SuspendFrame(binder, completion, 8);
        }
        // Label 0 is the first entry. Label 1 is a resume after collect suspended. Any other label
        // cannot be resumed and raises an error.
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        if (label != 0) {
            if (label != 1) {
                throw KotlinOps.illegalResume();
            }
            try {
                // On resume, a failed result is rethrown here after the activity's active flag is
                // set to false, so a failure never leaves that flag raised.
                ResultUnwrapper2.throwOnFailure(result);
            } catch (Throwable e) {
                FlagOps.setBoolean(false, ((DialActivity) LazyRef.get(binder.activityLazy)).activeState);
                throw e;
            }
        } else {
            // Even on first entry, a result that carries a failure is rethrown before any flow is
            // built.
            ResultUnwrapper2.throwOnFailure(result);
            try {
                AudienceDialStore store = binder.audienceStore;
                StateSource options = store.optionsSource;
                StateSource selection = store.selectionSource;
                // The options and selection sources are merged through a CombineFunction, and the
                // combined flow is wrapped by FlowOps.distinct before a collector bound to this
                // binder receives it.
                CollectableFlow flow = FlowOps.distinct(FlowCombiner.combine(new CombineFunction(4, null), options, selection));
                StateCollector collector = StateCollector.create(binder, 51);
                // The label is set to 1 before collect runs, so a suspended collect resumes in the
                // label-1 branch above rather than starting over.
                continuation.label = 1;
                // When collect suspends, the marker is returned at once and the active flag is
                // left unchanged. The flag is cleared only when collection completes or throws.
                if (flow.collect(collector, continuation) == suspended) {
                    return suspended;
                }
            } catch (Throwable e) {
                FlagOps.setBoolean(false, ((DialActivity) LazyRef.get(binder.activityLazy)).activeState);
                throw e;
            }
        }
        // The dial is no longer active once collection ends.
        FlagOps.setBoolean(false, ((DialActivity) LazyRef.get(binder.activityLazy)).activeState);
        return Unit.INSTANCE;
    }

    /**
     * Applies one new state in stages. Each stage compares the state with currentState or with the
     * dial layout, so passing the same reference twice does nothing. A new object with equal
     * contents still reruns the checks, because items and mode are compared by reference.
     */
    public static final void render(MsgrQuicksnapAudienceDialBinder binder, AudienceDialState state) {
        AudienceDialState previous = binder.currentState;
        if (state == previous) {
            return;
        }
        binder.currentState = state;
        Integer mode = state.mode;
        // The first state, a mode that differs by reference, or a new items list instance triggers
        // the composer count and performance logging. A list with equal contents in a new instance
        // also triggers it.
        if (previous == null || mode != previous.mode || state.items != previous.items) {
            ComposerFragmentHolder fragmentHolder = binder.composerFragment;
            Integer ready = IntConsts.READY;
            int count;
            // In READY mode the count is the number of items that are not placeholders; for
            // example, items [A, placeholder, B] give 2. In every other mode the count is fixed at
            // 1.
            if (mode == ready) {
                // Counts the items that are not placeholders.
                List items = state.items;
                count = 0;
                if (!items.isEmpty()) {
                    for (Object item : items) {
                        // The check ++count < 0 catches overflow of the int counter and throws
                        // instead of reporting a negative count.
                        if (!(item instanceof PlaceholderItem) && ++count < 0) {
                            ListIndexOps.throwCountOverflow();
                            throw ThrowHelper.createAndThrow();
                        }
                    }
                }
            } else {
                count = 1;
            }
            MsgrQuicksnapComposerFragment fragment = fragmentHolder.fragment;
            ((PerfAnnotator) LazyRef.get(fragment.perfAnnotator)).annotate("audience_dial_arm", "v2");
            // The composer fragment receives the count computed above. Repeated renders with the
            // same mode and list never reach this point.
            ComposerFragmentOps.setAudienceCount(fragment, count);
            MsgrQuicksnapAudienceOptionDialSource source = binder.optionDialSource;
            // fromNetwork is true only when a source exists and its last fetch returned more than
            // dialLimit items. A missing fetch result counts as 0. For example, a dialLimit of 5
            // with a fetch count of 8 gives network, and a count of 5 gives cache.
            boolean fromNetwork = false;
            if (source != null) {
                AudienceFetchResult fetchResult = source.fetchState.lastResult;
                if ((fetchResult != null ? fetchResult.count : 0) > binder.dialLimit) {
                    fromNetwork = true;
                }
            }
            MsgrQuicksnapComposerFragment composer = fragmentHolder.fragment;
            ComposerPerfLogger perfLogger = composer.getPerfLogger();
            MarkerInstance marker = new MarkerInstance(composer.markerInstanceKey, null);
            QuickPerformanceLogger logger = LazyRef.getPerformanceLogger(perfLogger.loggerLazy);
            int instanceKey = marker.instanceKey;
            // The composer's marker instance receives the same arm annotation as the fragment's
            // annotator.
            logger.markerAnnotate(553073119, instanceKey, "audience_dial_arm", "v2");
            List items;
            // More than one READY item logs the shown count and its source. Any mode other than
            // PRACTICE records a placeholder point instead, and this includes READY with zero or
            // one item. PRACTICE logs its count as practice_round.
            if (mode == ready && (items = state.items).size() > 1) {
                perfLogger.logAudienceShown(marker, IntOps.boxedSize(items), fromNetwork ? "network" : "cache");
            } else if (mode != IntConsts.PRACTICE) {
                LazyRef.getPerformanceLogger(perfLogger.loggerLazy).markerPoint(553073119, instanceKey, "placeholder_emitted");
            } else {
                perfLogger.logAudienceShown(marker, IntOps.boxedSize(state.items), "practice_round");
            }
        }
        // All view work below is skipped when no dial view is attached. The listener, dispatcher
        // and visibility steps after this block still run.
        MsgrQuicksnapAudienceDialView view = binder.dialView;
        if (view != null) {
            DialViewController controller = view.controller;
            // The trace section is closed on both the exceptional and the normal path, each with
            // its own id.
            Tracer.beginSection(32L, "Quicksnap.audienceDial.render", -731598665);
            try {
                DialLayoutState layout = controller.layoutState;
                DialItemList itemList = layout.itemList;
                // These values are captured before anything changes. Later steps compare against
                // them to decide the ring shift, the haptics and selection logging, and the fade
                // toggle.
                List previousItems = itemList.items;
                Integer previousMode = layout.mode;
                int previousTarget = layout.targetIndex;
                boolean previousFromUser = layout.fromUser;
                List newItems = state.items;
                List sourceItems = itemList.sourceItems;
                // The new items are compared with sourceItems, the list last handed to the layout,
                // and not with the merged list. Stale extras that were kept for animation
                // therefore never count as a change.
                boolean itemsChanged = CompareOps.differs(newItems, sourceItems);
                RingAnimator ringAnimator = controller.ringAnimator;
                // Items that are still visibly off-center on the ring before the update.
                ArrayList outgoing;
                // The capture runs only when items changed and the animator can animate. It reads
                // all 8 ring slots, and for each slot it prefers the animator's own item over the
                // list item at that slot's index.
                if (itemsChanged && ringAnimator.canAnimate()) {
                    outgoing = CollectionFactory.newArrayList();
                    int slot = 0;
                    do {
                        DialLayoutState ringLayout = ringAnimator.layoutState;
                        int index = ringLayout.slots[slot].index;
                        AudienceItem item = ringAnimator.motion.items[slot];
                        if (item != null || (item = ringLayout.itemList.itemAt(index)) != null) {
                            float offset = ringAnimator.offsetAt(slot, index);
                            float alpha = ringAnimator.alphaAt(slot);
                            // Items between 0.5 and 3 positions from center with nonzero alpha are
                            // kept. For example, offset -1.2 with alpha 0.4 is kept, while offset
                            // 0.3, offset 3.5, or any item with alpha 0 is dropped.
                            if (Math.abs(offset) >= 0.5F && Math.abs(offset) <= 3.0F && alpha > 0.0F) {
                                ItemOffset itemOffset = new ItemOffset();
                                itemOffset.item = item;
                                itemOffset.offset = offset;
                                itemOffset.alpha = alpha;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                outgoing.add(itemOffset);
                            }
                        }
                    } while (++slot < 8);
                } else {
                    outgoing = null;
                }
                // The layout receives the new mode and fromUser flag before the transition and
                // tracker steps below read the layout.
                layout.mode = mode;
                layout.fromUser = state.fromUser;
                // keepOrder requires captured outgoing items, no drag in progress, and a dial that
                // was READY before this update.
                boolean keepOrder = outgoing != null && !layout.dragging && previousMode == IntConsts.READY;
                if (itemsChanged) {
                    DialTransitionController transition = controller.getTransitionController();
                    DialLayoutState transitionLayout = transition.layoutState;
                    ScrollTransition scrollTransition = transitionLayout.transition;
                    RingAnimator transitionAnimator = transition.animator;
                    // Active ring motion is flushed, and a scroll transition that is not part of a
                    // drag is cancelled, before the item lists are replaced below.
                    if (transitionAnimator.motion.activeMask != 0) {
                        RingAnimator.flush(transitionAnimator);
                    }
                    if (scrollTransition.isRunning() && !transitionLayout.dragging) {
                        transition.cancelTransition();
                    }
                    List oldItems = transitionLayout.itemList.items;
                    DialScroll scroll = transition.scroll;
                    // oldIndex is the scroll's current index in the old list. It is later mapped
                    // into the new list to keep the same item in view.
                    int oldIndex = scroll.currentIndex();
                    // Whether the kept items are exactly the new list, so the dial can scroll to the selection.
                    boolean retarget = false;
                    // Retargeting is tried only when the anchored old item has a key, that key is
                    // missing from the new list, the mode is READY, and the selected item can be
                    // found in the old list.
                    if (keepOrder) {
                        AudienceItem anchor = ListOps.getOrNull(oldItems, transitionLayout.anchorIndex);
                        if (anchor != null) {
                            String anchorKey = anchor.getKey();
                            if (anchorKey != null) {
                                int selectedOldIndex = AudienceItem.indexOf(state.getSelectedItem(), oldItems);
                                if (mode == IntConsts.READY && IndexMapper.indexOfKey(anchorKey, newItems) < 0 && selectedOldIndex >= 0) {
                                    HashSet newKeys = CollectionFactory.newHashSet();
                                    Iterator newIterator = newItems.iterator();
                                    while (newIterator.hasNext()) {
                                        AudienceItem.addKeyTo(newKeys, newIterator);
                                    }
                                    ArrayList kept = CollectionFactory.newArrayList();
                                    for (Object o : oldItems) {
                                        if (newKeys.contains(((AudienceItem) o).getKey())) {
                                            kept.add(o);
                                        }
                                    }
                                    ArrayList keptKeys = ListFactory.sizedListFor(kept);
                                    Iterator keptIterator = kept.iterator();
                                    while (keptIterator.hasNext()) {
                                        AudienceItem.addKeyTo(keptKeys, keptIterator);
                                    }
                                    ArrayList newKeyList = ListFactory.sizedListFor(newItems);
                                    Iterator newKeyIterator = newItems.iterator();
                                    while (newKeyIterator.hasNext()) {
                                        AudienceItem.addKeyTo(newKeyList, newKeyIterator);
                                    }
                                    // This is true when the old items filtered to the keys still
                                    // present have the same key order as the new list. For
                                    // example, old [A, B, C] and new [A, C] match. New [C, A], or
                                    // a new list that adds D, does not match.
                                    retarget = keptKeys.equals(newKeyList);
                                }
                            }
                        }
                    }
                    DialItemList transitionItems = transitionLayout.itemList;
                    // Merging happens while dragging or when retargeting. Otherwise the new list
                    // replaces the old one outright and the stale mask is cleared.
                    boolean merge = transitionLayout.dragging || retarget;
                    List previousTransitionItems = transitionItems.items;
                    // sourceItems always takes the raw new list, even when items below becomes a
                    // merged list. The itemsChanged check of the next render compares against this
                    // list.
                    transitionItems.sourceItems = newItems;
                    List mergedItems;
                    int visibleCount;
                    if (merge) {
                        // Keeps removed items next to the item they followed so they can animate out.
                        HashSet newKeys = CollectionFactory.newHashSet();
                        Iterator newIterator = newItems.iterator();
                        while (newIterator.hasNext()) {
                            AudienceItem.addKeyTo(newKeys, newIterator);
                        }
                        AbstractMap extrasByKey = CollectionFactory.newHashMap();
                        Iterator previousIterator = previousTransitionItems.iterator();
                        boolean[] staleMask = null;
                        String lastKey = null;
                        while (previousIterator.hasNext()) {
                            AudienceItem item = (AudienceItem) previousIterator.next();
                            String key = item.getKey();
                            // A surviving key becomes the anchor for the removed items that follow
                            // it. A removed item is grouped under the last surviving key before
                            // it, or under null when it comes before every survivor. Removed
                            // placeholders are discarded.
                            if (newKeys.contains(key)) {
                                lastKey = key;
                                continue;
                            }
                            if (!(item instanceof PlaceholderItem)) {
                                ListOps.add(MapOps.getOrCreateList(lastKey, extrasByKey), item);
                            }
                        }
                        // When nothing was removed, the new list is used as it is and no stale
                        // mask exists.
                        if (extrasByKey.isEmpty()) {
                            transitionItems.staleMask = null;
                            mergedItems = newItems;
                        } else {
                            // The builder adds the leading extras, then each new item followed by
                            // the removed items that came after it. For example, old [A, B, C] and
                            // new [A, C] give [A, B, C] with mask [false, true, false].
                            ItemListBuilder builder = ListFactory.builder();
                            List leading = (List) extrasByKey.get(null);
                            if (leading != null) {
                                builder.addAll(leading);
                            }
                            for (AudienceItem item : (List<AudienceItem>) newItems) {
                                builder.add(item);
                                List trailing = (List) extrasByKey.get(item.getKey());
                                if (trailing != null) {
                                    builder.addAll(trailing);
                                }
                            }
                            ItemListBuilder built = ListFactory.build(builder);
                            mergedItems = built;
                            int size = built.size();
                            staleMask = new boolean[size];
                            for (int index = 0; index < size; index++) {
                                staleMask[index] = !newKeys.contains(((AudienceItem) built.get(index)).getKey());
                            }
                            transitionItems.staleMask = staleMask;
                        }
                        transitionItems.items = mergedItems;
                        if (staleMask != null) {
                            // Only stale items at the tail are excluded from the visible count.
                            // For example, mask [false, false, true, true] gives 2, while a stale
                            // item in the middle still counts.
                            int last = staleMask.length - 1;
                            while (last >= 0 && staleMask[last]) {
                                last--;
                            }
                            visibleCount = last + 1;
                        } else {
                            visibleCount = mergedItems.size();
                        }
                    } else {
                        transitionItems.items = newItems;
                        mergedItems = newItems;
                        transitionItems.staleMask = null;
                        visibleCount = mergedItems.size();
                    }
                    // The scroll's item count leaves out trailing stale items, so the merged list
                    // can be longer than what the scroll counts.
                    scroll.itemCount = visibleCount;
                    if (retarget) {
                        List currentItems = transitionLayout.itemList.items;
                        // The target is the selected item's index in the merged list, which may
                        // still hold stale items. The lookup is done by key through the new list's
                        // selected index.
                        int target = IndexMapper.indexOfKey(AudienceItem.keyAt(newItems, state.selectedIndex), currentItems);
                        int from = transitionLayout.anchorIndex;
                        scrollTransition.fromIndex = from;
                        scrollTransition.toIndex = target;
                        // stepIndex is the first index from the anchor toward the target that has
                        // an item, or the target itself. For example, from 2 to 5 with no item at
                        // 3 gives 4. When target equals from, the step is 0 and stepIndex stays at
                        // from.
                        int step = Integer.signum(target - from);
                        int next = from;
                        do {
                            next += step;
                        } while (next != target && transitionItems.itemAt(next) == null);
                        scrollTransition.stepIndex = next;
                    } else {
                        int selectedNewIndex = state.selectedIndex;
                        DialLayoutState currentLayout = transition.layoutState;
                        boolean dragging = currentLayout.dragging;
                        // The old scroll index is mapped into the current list. A negative result
                        // means no mapping, and then this branch leaves the scroll alone.
                        int newIndex = IndexMapper.mapIndex(oldItems, currentLayout.itemList.items, oldIndex);
                        if (dragging) {
                            if (newIndex >= 0) {
                                AudienceItem pendingItem = ListOps.getOrNull(oldItems, currentLayout.pendingIndex);
                                String pendingKey;
                                if (pendingItem != null) {
                                    pendingKey = pendingItem.getKey();
                                } else {
                                    pendingKey = null;
                                }
                                // While dragging, the scroll moves by the index shift so the same
                                // item stays current. For example, an item at old index 3 that is
                                // now at 5 scrolls the dial by 2.
                                int delta = newIndex - oldIndex;
                                if (delta != 0) {
                                    DialTransitionController.scrollBy(transition, delta);
                                }
                                // The pending item is found again by key. Its scroll is offset
                                // only when it had settled on the old pending index, and the
                                // pending index then follows the item to its new position.
                                if (pendingKey != null) {
                                    DialLayoutState pendingLayout = transition.layoutState;
                                    int pendingNewIndex = IndexMapper.indexOfKey(pendingKey, pendingLayout.itemList.items);
                                    int pendingOldIndex = pendingLayout.pendingIndex;
                                    if (pendingNewIndex >= 0 && pendingNewIndex != pendingOldIndex) {
                                        DialScroll pendingScroll = transition.scroll;
                                        if (pendingScroll.settledIndex() == pendingOldIndex) {
                                            pendingScroll.offsetBy(pendingNewIndex - pendingOldIndex);
                                        }
                                        pendingLayout.pendingIndex = pendingNewIndex;
                                    }
                                }
                                DialItemList resolvedItems = transition.layoutState.itemList;
                                // When stale items exist, the settled index is moved to what
                                // resolveIndex gives for the current position.
                                if (resolvedItems.staleMask != null) {
                                    DialScroll resolvedScroll = transition.scroll;
                                    int settled = resolvedScroll.settledIndex();
                                    resolvedScroll.offsetBy(resolvedItems.resolveIndex(settled, resolvedScroll.position) - settled);
                                }
                            }
                        } else {
                            // Outside a drag, the scroll follows the mapped item when it differs
                            // from the selected index. When they are equal, the scroll follows
                            // only if the animator can animate, and the selected index is then
                            // left pending.
                            boolean sameIndex = IntOps.equal(newIndex, selectedNewIndex);
                            if (newIndex >= 0 && (!sameIndex || transition.animator.canAnimate())) {
                                DialTransitionController.scrollBy(transition, newIndex - oldIndex);
                                if (sameIndex) {
                                    currentLayout.pendingIndex = selectedNewIndex;
                                }
                            }
                        }
                    }
                    // Another layout pass is scheduled unless isCommitted holds for the layout's
                    // committed state.
                    if (!transitionLayout.isCommitted(transitionLayout.committedState)) {
                        transition.invalidator.schedule();
                    }
                }
                DialTransitionController selectionController = controller.getTransitionController();
                int stateIndex = state.selectedIndex;
                DialLayoutState selectionLayout = selectionController.layoutState;
                ScrollTransition selectionTransition = selectionLayout.transition;
                // While dragging, the selection is not forced onto the dial. The anchor is cleared
                // to Integer.MIN_VALUE when items changed and the focused item, which is the
                // transition target or else the current index, no longer has the selected key.
                if (selectionLayout.dragging) {
                    AudienceItem selected = ListOps.getOrNull(selectionLayout.itemList.sourceItems, stateIndex);
                    String selectedKey = selected != null ? selected.getKey() : null;
                    int focusIndex = selectionTransition.isRunning() ? selectionTransition.toIndex : selectionController.scroll.currentIndex();
                    if (itemsChanged) {
                        AudienceItem focused = ListOps.getOrNull(selectionLayout.itemList.items, focusIndex);
                        if (!Checks.areEqual(selectedKey, focused != null ? focused.getKey() : null)) {
                            selectionLayout.anchorIndex = Integer.MIN_VALUE;
                        }
                    }
                } else if (selectionTransition.isRunning()) {
                    // A running transition is snapped to its target, which also becomes the
                    // anchor. A scroll notification is then sent.
                    int target = selectionLayout.anchorIndex = selectionTransition.toIndex;
                    selectionLayout.scrollRequested = true;
                    DialScroll scroll = selectionController.scroll;
                    DialScroll.snapTo(scroll, 0.0F, target);
                    DialScroll.notifyScrolled(scroll);
                } else {
                    // Outside a drag and with no transition running, a selected index that differs
                    // from the pending index clears the pending marker. The scroll jumps when it
                    // is not already on that index or its position lies past the last item. The
                    // anchor then takes the scroll's resulting index.
                    int anchor = selectionLayout.pendingIndex;
                    if (stateIndex != anchor) {
                        selectionLayout.pendingIndex = Integer.MIN_VALUE;
                        DialScroll scroll = selectionController.scroll;
                        if (stateIndex != scroll.currentIndex() || scroll.position > ListIndexOps.lastIndex(selectionLayout.itemList.items)) {
                            scroll.jumpTo(stateIndex);
                        }
                        anchor = scroll.currentIndex();
                    }
                    selectionLayout.anchorIndex = anchor;
                }
                int currentIndex = controller.getScroll().currentIndex();
                float position = controller.getScroll().position;
                boolean startAnimation = false;
                // The ring shift is planned only when outgoing items were captured and the ring
                // has no transition running.
                if (outgoing != null) {
                    DialLayoutState ringLayout = ringAnimator.layoutState;
                    if (!ringLayout.transition.isRunning()) {
                        List ringItems = ringLayout.itemList.items;
                        AudienceItem centered = ListOps.getOrNull(ringItems, currentIndex);
                        String centeredKey;
                        if (centered != null) {
                            centeredKey = centered.getKey();
                        } else {
                            centeredKey = null;
                        }
                        // previousKey is the key of the item targeted before the update. It is
                        // looked up in the ring list through the index mapping first, and in the
                        // old list when the mapping gives no key.
                        AudienceItem mapped = ListOps.getOrNull(ringItems, IndexMapper.mapIndex(previousItems, ringItems, previousTarget));
                        String previousKey = null;
                        String mappedKey;
                        if (mapped != null && (mappedKey = mapped.getKey()) != null) {
                            previousKey = mappedKey;
                        } else {
                            AudienceItem previousItem = ListOps.getOrNull(previousItems, previousTarget);
                            if (previousItem != null) {
                                previousKey = previousItem.getKey();
                            }
                        }
                        // The shift animates when the centered key is unchanged, or when the newly
                        // centered item was one of the captured off-center items.
                        boolean animateShift = true;
                        if (!Checks.areEqual(centeredKey, previousKey)) {
                            animateShift = false;
                            for (Object o : outgoing) {
                                if (Checks.areEqual(((ItemOffset) o).item.getKey(), centeredKey)) {
                                    animateShift = true;
                                    break;
                                }
                            }
                        }
                        if (animateShift) {
                            List ringCurrent = ringAnimator.layoutState.itemList.items;
                            // These keys belong to ring items that sit exactly where an outgoing
                            // placeholder lands after the shift. For example, currentIndex 4,
                            // previousTarget 2 and a placeholder at old index 3 give shifted 5,
                            // which is accepted only if the mapping also gives 5 and 5 is at least
                            // minIndex.
                            HashSet placeholderKeys = CollectionFactory.newHashSet();
                            for (Object o : outgoing) {
                                AudienceItem item = ((ItemOffset) o).item;
                                int oldIndex = AudienceItem.indexOf(item, previousItems);
                                if (item instanceof PlaceholderItem && oldIndex >= 0) {
                                    int shifted = currentIndex + oldIndex - previousTarget;
                                    IndexMapping mapping = IndexMapper.mapping(previousItems, ringCurrent, oldIndex);
                                    if (mapping != null && mapping.mappedIndex == shifted && shifted >= mapping.minIndex) {
                                        String key = AudienceItem.keyAt(ringCurrent, shifted);
                                        if (key != null) {
                                            placeholderKeys.add(key);
                                        }
                                    }
                                }
                            }
                            // scrollOffset is the part of the position beyond the current index;
                            // for example, position 4.3 at index 4 gives 0.3. It is added to every
                            // outgoing offset so all offsets are measured from currentIndex.
                            float scrollOffset = position - currentIndex;
                            int ringSize = ringLayout.ringSize;
                            RingMotion motion = ringAnimator.motion;
                            // Motion from any earlier plan is cleared before its slots are filled
                            // again.
                            motion.clear();
                            AudienceItem center = ListOps.getOrNull(ringItems, currentIndex);
                            String centerKey;
                            if (center != null) {
                                centerKey = center.getKey();
                            } else {
                                centerKey = null;
                            }
                            ArrayList remaining = CollectionFactory.newArrayList();
                            for (Object o : outgoing) {
                                // The item now at the center is removed from the outgoing list, so
                                // it is never animated as leaving.
                                FilterOps.addIfKeyDiffers(((ItemOffset) o).item.getKey(), centerKey, o, remaining);
                            }
                            ArrayList shiftedOffsets = ListFactory.sizedListFor(remaining);
                            for (ItemOffset itemOffset : (ArrayList<ItemOffset>) remaining) {
                                AudienceItem item = itemOffset.item;
                                float offset = itemOffset.offset + scrollOffset;
                                // Offsets within 0.001 of an integer snap to it, so the exact
                                // comparison with integer steps below can match. For example,
                                // 1.9995 becomes 2.
                                float rounded = FloatRounding.round(offset);
                                if (FloatOps.absDiff(offset, rounded) < 0.001F) {
                                    offset = rounded;
                                }
                                float alpha = itemOffset.alpha;
                                ItemOffset shifted = new ItemOffset();
                                shifted.item = item;
                                shifted.offset = offset;
                                shifted.alpha = alpha;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                shiftedOffsets.add(shifted);
                            }
                            // Drops labels of items that are neither centered nor still animating.
                            LabelSlots labels = motion.labels;
                            String[] keys = labels.keys;
                            int labelSlot = 0;
                            do {
                                String key = keys[labelSlot];
                                if (key != null && !key.equals(centerKey)) {
                                    boolean stillShown = false;
                                    for (Object o : shiftedOffsets) {
                                        if (key.equals(((ItemOffset) o).item.getKey())) {
                                            stillShown = true;
                                            break;
                                        }
                                    }
                                    if (!stillShown) {
                                        keys[labelSlot] = null;
                                        // The cleared slot's bit is removed from usedMask so the
                                        // slot can be assigned again. All 16 label slots are
                                        // checked.
                                        labels.usedMask &= ~(1 << labelSlot);
                                    }
                                }
                            } while (++labelSlot < 16);
                            // This is a working copy. Each matched entry is removed from it, so
                            // every outgoing item is used at most once.
                            ArrayList pendingOffsets = CollectionFactory.copyOf(shiftedOffsets);
                            ArrayList incoming = CollectionFactory.newArrayList();
                            int[] directions = DialDirections.SIGNS;
                            for (int directionIndex = 0; directionIndex < 2; directionIndex++) {
                                int direction = directions[directionIndex];
                                float step = direction;
                                float halfStep = step * 0.5F;
                                // reach = ceil(3 + d * scrollOffset) - 1 for each direction value
                                // d. For example, d = 1 with scrollOffset 0.3 gives ceil(3.3) - 1
                                // = 3 steps, and d = -1 gives ceil(2.7) - 1 = 2.
                                int reach = RoundingOps.ceil(3.0F + step * scrollOffset) - 1;
                                if (1 <= reach) {
                                    float startOffset = halfStep;
                                    int distance = 1;
                                    while (true) {
                                        int offsetSteps = direction * distance;
                                        int index = currentIndex + offsetSteps;
                                        AudienceItem item = ListOps.getOrNull(ringItems, index);
                                        // The walk in this direction stops at the first index past
                                        // either end of the list.
                                        if (item == null) {
                                            break;
                                        }
                                        // The ring slot wraps the list index onto ringSize, so
                                        // floorMod keeps it non-negative for negative indices.
                                        int ringSlot = IndexOps.floorMod(index, ringSize);
                                        boolean replacesPlaceholder = placeholderKeys.contains(item.getKey());
                                        // The first choice is an outgoing item with the same key
                                        // on the same side of center as this step.
                                        ItemOffset found = null;
                                        for (Object o : pendingOffsets) {
                                            ItemOffset candidate = (ItemOffset) o;
                                            if (Checks.areEqual(candidate.item.getKey(), item.getKey())) {
                                                float candidateOffset = candidate.offset;
                                                boolean positive = CompareOps.isPositive(candidateOffset > 0.0F ? 1 : candidateOffset == 0.0F ? 0 : -1);
                                                if (positive == (offsetSteps > 0)) {
                                                    found = candidate;
                                                    break;
                                                }
                                            }
                                        }
                                        // Otherwise an outgoing placeholder sitting exactly at
                                        // this integer step can stand in. This applies only when
                                        // the ring item is a placeholder or replaces one.
                                        if (found == null) {
                                            for (Object o : pendingOffsets) {
                                                ItemOffset candidate = (ItemOffset) o;
                                                if ((replacesPlaceholder || item instanceof PlaceholderItem)
                                                        && candidate.item instanceof PlaceholderItem && candidate.offset == offsetSteps) {
                                                    found = candidate;
                                                    break;
                                                }
                                            }
                                        }
                                        // An unmatched ring item enters as incoming. It starts
                                        // half a step outward from the previous matched item's old
                                        // offset, or half a step from center when nothing has
                                        // matched yet in this direction.
                                        if (found == null) {
                                            PendingOffset pending = new PendingOffset();
                                            pending.item = item;
                                            pending.targetOffset = offsetSteps;
                                            pending.startOffset = startOffset;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            incoming.add(pending);
                                        } else {
                                            pendingOffsets.remove(found);
                                            float from = found.offset;
                                            float to = offsetSteps;
                                            // A matched item animates in its ring slot from its
                                            // old offset to its integer step. It is skipped when
                                            // it is already there at full alpha.
                                            if (from != to || found.alpha != 1.0F) {
                                                float foundAlpha = found.alpha;
                                                motion.activeMask |= 1 << ringSlot;
                                                motion.settling[ringSlot] = true;
                                                motion.fromOffsets[ringSlot] = from;
                                                motion.toOffsets[ringSlot] = to;
                                                motion.alphas[ringSlot] = foundAlpha;
                                            }
                                            startOffset = from + halfStep;
                                        }
                                        if (distance == reach) {
                                            break;
                                        }
                                        distance++;
                                    }
                                }
                            }
                            // Leftover outgoing items are filtered against scrollOffset, and they
                            // are sorted when two or more remain.
                            MutableListOps.removeAll(pendingOffsets, new OffsetFilter(scrollOffset, 4));
                            if (pendingOffsets.size() > 1) {
                                SortOps.sortWith(pendingOffsets, new OffsetComparator(25));
                            }
                            // Leftover items move to ring offsets that are far enough from the center.
                            int firstOffset = (int) (float) Math.floor(scrollOffset) - 3;
                            // The candidates are the 8 integers starting at floor(scrollOffset) -
                            // 3, and only those at least 3 from scrollOffset stay free. For
                            // example, scrollOffset 0.3 gives -3 to 4, of which only -3 and 4 are
                            // free.
                            IndexRange range = RangeOps.until(firstOffset, firstOffset + 8);
                            ArrayList freeOffsets = CollectionFactory.newArrayList();
                            Iterator rangeIterator = range.iterator();
                            while (rangeIterator.hasNext()) {
                                Object o = rangeIterator.next();
                                if (FloatOps.absDiff(CollectionFactory.unbox(o), scrollOffset) >= 3.0F) {
                                    freeOffsets.add(o);
                                }
                            }
                            // Free offsets and leftover items are paired in order, and each pair
                            // claims the ring slot for its free offset.
                            Iterator pairs = IterableOps.zip(freeOffsets, pendingOffsets).iterator();
                            while (pairs.hasNext()) {
                                IndexedPair pair = KotlinOps.nextPair(pairs);
                                int freeOffset = PairOps.firstInt(pair);
                                ItemOffset second = (ItemOffset) pair.second;
                                int ringSlot = IndexOps.floorMod(freeOffset + currentIndex, ringSize);
                                int itemIndex = AudienceItem.indexOf(second.item, ringItems);
                                float from = second.offset;
                                float to;
                                // A leftover whose list index lies on the same side of center as
                                // its offset moves out to ±3; otherwise it stays at its offset.
                                // For example, index 6 with currentIndex 4 and offset 1.5 moves to
                                // 3.
                                if (itemIndex >= 0 && (itemIndex - currentIndex) * from > 0.0F) {
                                    to = Math.signum(from) * 3.0F;
                                } else {
                                    to = from;
                                }
                                float alpha = second.alpha;
                                // Unlike matched items, these slots are marked as not settling and
                                // store their own item.
                                motion.activeMask |= 1 << ringSlot;
                                motion.settling[ringSlot] = false;
                                motion.fromOffsets[ringSlot] = from;
                                motion.toOffsets[ringSlot] = to;
                                motion.alphas[ringSlot] = alpha;
                                motion.items[ringSlot] = second.item;
                                PendingOffset[] pendingSlots = motion.pending;
                                // The slot is linked to an incoming item whose target lies within
                                // 0.5 of the leftover's start offset, if one exists.
                                PendingOffset near = null;
                                for (Object o : incoming) {
                                    PendingOffset pending = (PendingOffset) o;
                                    if (FloatOps.absDiff(pending.targetOffset, from) < 0.5F) {
                                        near = pending;
                                        break;
                                    }
                                }
                                pendingSlots[ringSlot] = near;
                            }
                            Iterator incomingIterator = IteratorOps.iteratorOf(incoming);
                            while (incomingIterator.hasNext()) {
                                PendingOffset pending = (PendingOffset) IteratorOps.next(incomingIterator);
                                String key = pending.item.getKey();
                                float target = pending.targetOffset;
                                float start = pending.startOffset;
                                // Each incoming item gets a label slot at its target offset and
                                // stores start minus target. For example, start 1.5 with target 2
                                // stores -0.5.
                                labels.deltas[LabelSlots.slotFor(labels, key, target, true)] = start - target;
                            }
                            // The animation is armed only if some slot moves or some item enters.
                            // baseIndex records the index that these offsets are measured from.
                            if (motion.activeMask != 0 || !incoming.isEmpty()) {
                                startAnimation = true;
                                ringAnimator.baseIndex = currentIndex;
                                controller.frameDriver.reset();
                            }
                        }
                    }
                }
                // targetBefore lets the center tracker step below run only when updateState leaves
                // the target index unchanged.
                int targetBefore = layout.targetIndex;
                DialViewController.updateState(controller, false, itemsChanged);
                if (startAnimation) {
                    // The ring animator starts only after updateState has run with the new items.
                    ringAnimator.start();
                }
                DialTransitionController settleController = controller.getTransitionController();
                DialLayoutState settleLayout = settleController.layoutState;
                int pendingIndex = settleLayout.pendingIndex;
                // A pending index is scrolled to only when no drag is in progress and the animator
                // is not settling; otherwise it stays pending.
                if (pendingIndex != Integer.MIN_VALUE && !settleLayout.dragging && !settleController.animator.isSettling()) {
                    settleLayout.scrollRequested = true;
                    DialScroll scroll = settleController.scroll;
                    DialScroll.scrollTo(scroll, pendingIndex);
                    DialScroll.notifyScrolled(scroll);
                }
                if (itemsChanged) {
                    DialRing dialRing = controller.dialRing;
                    if (dialRing == null) {
                        Checks.throwUninitialized("dialRing");
                        throw ThrowHelper.createAndThrow();
                    }
                    // The ring adapter receives the layout's current list, which can include stale
                    // merged items.
                    dialRing.adapter.setItems(dialRing.layoutState.itemList.items);
                    dialRing.ringView.redraw();
                }
                if (targetBefore == layout.targetIndex) {
                    CenterTracker tracker = controller.centerTracker;
                    if (tracker == null) {
                        Checks.throwUninitialized("centerTracker");
                        throw ThrowHelper.createAndThrow();
                    }
                    DialLayoutState trackerLayout = tracker.layoutState;
                    Integer currentMode = trackerLayout.mode;
                    Integer ready = IntConsts.READY;
                    // becameReady is true only on the update that moves the tracker's mode into
                    // READY from another mode.
                    boolean becameReady = currentMode == ready && previousMode != ready;
                    if (!trackerLayout.fromUser) {
                        DialItemList trackerItems = trackerLayout.itemList;
                        // Updates that do not come from the user act when the item list instance
                        // changed or the dial just became READY. Haptics play for any centered
                        // item. A selection is logged and marked as reported when the dial became
                        // ready or the centered item differs from the previously targeted one.
                        if (trackerItems.items != previousItems || becameReady) {
                            int target = trackerLayout.targetIndex;
                            AudienceItem centeredItem = trackerItems.itemAt(target);
                            if (centeredItem != null) {
                                tracker.haptics.perform();
                                if (becameReady || !centeredItem.equals(IterableOps.elementAtOrNull(previousItems, previousTarget))) {
                                    MsgrQuicksnapAudienceDialBinder owner = (MsgrQuicksnapAudienceDialBinder) tracker.binderProvider.invoke();
                                    if (owner != null) {
                                        trackerLayout.itemList.markReported(target);
                                        owner.logSelection(centeredItem);
                                    }
                                }
                            }
                        }
                    }
                }
                // A change of fromUser flushes ring motion and releases the active ring. A
                // user-driven state starts the fade; otherwise the fade is cancelled at full
                // progress and a frame callback is posted.
                if (layout.fromUser != previousFromUser) {
                    RingAnimator animator = controller.ringAnimator;
                    if (animator.motion.activeMask != 0) {
                        RingAnimator.flush(animator);
                    }
                    ImmersiveCenterRing activeRing = animator.activeRing;
                    if (activeRing != null) {
                        RingOps.release(activeRing);
                    }
                    animator.activeRing = null;
                    FrameDriver driver = controller.frameDriver;
                    DialLayoutState controllerLayout = controller.layoutState;
                    Animator fade = driver.fadeAnimator;
                    if (controllerLayout.fromUser) {
                        AnimatorOps.start(fade);
                    } else {
                        fade.cancel();
                        driver.fadeProgress = 1.0F;
                    }
                    if (!controllerLayout.fromUser) {
                        animator.framePending = true;
                        animator.hostView.postOnAnimation(animator.frameCallback);
                    }
                    driver.invalidate();
                    controller.overlay.refresh();
                }
            } catch (Throwable e) {
                Tracer.endSection(32L, -686700167);
                throw e;
            }
            Tracer.endSection(32L, -884280971);
        }
        // The listener hears about the selected item on every render that gets past the identity
        // check, whether or not anything changed.
        SelectionListener listener = binder.selectionListener;
        if (listener != null) {
            listener.onSelected(state.getSelectedItem());
        }
        // Dispatch runs only for states that do not come from the user. When no view is attached,
        // it also needs READY mode or a selection other than the default item.
        if (!state.fromUser && (binder.dialView != null || mode == IntConsts.READY || !Checks.areEqual(state.getSelectedItem(), DefaultAudience.ITEM))) {
            boolean isNewSelection;
            // For the first state, a selection is new when the classifier returns a
            // NewAudienceResult. With the same list instance, it is new when its key differs from
            // lastSelectedKey. Any new list instance always counts as new.
            if (previous == null) {
                isNewSelection = AudienceClassifier.INSTANCE.classify(state.getSelectedItem()) instanceof NewAudienceResult;
            } else if (state.items == previous.items) {
                isNewSelection = !Checks.areEqual(state.getSelectedItem().getKey(), binder.lastSelectedKey);
            } else {
                isNewSelection = true;
            }
            SelectionDispatcher dispatcher = binder.selectionDispatcher;
            AudienceItem selected = state.getSelectedItem();
            SelectionDispatcher.select(selected, dispatcher, isNewSelection);
        }
        List items = state.items;
        // The item-change notice compares list references, so the first state always sends it
        // unless its list is null.
        if (items != (previous != null ? previous.items : null)) {
            binder.selectionDispatcher.listener.onItemsChanged(items);
        }
        // Visibility and intro steps run only on a mode change outside practice mode, and they
        // stop while the composer is hidden or shows an overlay.
        if (mode == (previous != null ? previous.mode : null) || mode == IntConsts.PRACTICE) {
            return;
        }
        ComposerController composerController = binder.composerHost.controller;
        if (ComposerStateOps.readState(composerController.stateHolder.value).hidden || composerController.overlayState.current != null) {
            return;
        }
        MsgrQuicksnapAudienceDialView dialView = binder.dialView;
        if (dialView != null) {
            dialView.setVisibility(0);
        }
        binder.centerRing.setVisibility(0);
        // The intro plays only in READY mode with an attached view that asks for it, an anchor
        // view, and animators enabled on the device.
        if (mode != IntConsts.READY || dialView == null || !dialView.shouldPlayIntro()) {
            return;
        }
        DialViewController controller = dialView.controller;
        if (controller.anchorView == null) {
            return;
        }
        if (!ValueAnimator.areAnimatorsEnabled()) {
            return;
        }
        RingAnimator ringAnimator = controller.ringAnimator;
        ImmersiveCenterRing ring = controller.ring;
        if (ring == null) {
            Checks.throwUninitialized("ring");
            throw ThrowHelper.createAndThrow();
        }
        LabelSlots labels = ringAnimator.labelSlots;
        // All 16 label slots are cleared with no expiry, then filled again from each of the 8 ring
        // slots that has a key at its current offset.
        Arrays.fill(labels.keys, 0, 16, null);
        labels.usedMask = 0;
        labels.expiresAt = Long.MAX_VALUE;
        labels.count = 0;
        int slot = 0;
        do {
            int index = ringAnimator.layoutState.slots[slot].index;
            String key = ringAnimator.keyAt(slot, index);
            if (key != null) {
                LabelSlots.slotFor(labels, key, ringAnimator.offsetAt(slot, index), false);
            }
        } while (++slot < 8);
        RingViewOps.prepare(ring);
        // Pinned label slots are marked as used again after the reset.
        labels.usedMask |= labels.pinnedMask;
        // The ring becomes the active ring and is played with no delay. The frame driver is reset
        // before the animator starts and is then invalidated.
        ringAnimator.activeRing = ring;
        RingScheduler.INSTANCE.play(ring, 0L);
        FrameDriver driver = controller.frameDriver;
        driver.reset();
        ringAnimator.start();
        driver.invalidate();
    }

    /**
     * Logs a select action only when the logged key differs from the logger's last one. Lists that
     * are not custom lists log by their name when present. A null key sets the last key to null
     * without logging, so the next selection with a key is logged again.
     */
    public void logSelection(AudienceItem item) {
        AudienceSelectionLogger logger = audienceLogger;
        String key = AudienceSelectionLogger.loggingKey(item);
        String loggedKey;
        if (key != null) {
            if (item instanceof ListAudienceItem) {
                ListAudienceItem listItem = (ListAudienceItem) item;
                if (listItem.list.kind != AudienceListKind.CUSTOM_LIST) {
                    loggedKey = listItem.name;
                    if (loggedKey == null) {
                        loggedKey = key;
                    }
                } else {
                    loggedKey = key;
                }
            } else {
                loggedKey = key;
            }
        } else {
            loggedKey = null;
        }
        if (!Checks.areEqual(loggedKey, logger.lastLoggedKey)) {
            logger.lastLoggedKey = loggedKey;
            if (key != null) {
                Integer action = IntConsts.SELECT;
                LazyRef.getExecutor(logger.executorLazy).execute(new AudienceLogTask(logger, item, action));
            }
        }
    }

    /**
     * Logs an impression only when seenKeys.add reports the logged key as added, so each key is
     * logged at most once per logger contents. Items with no logging key are ignored.
     */
    public void logImpression(AudienceItem item) {
        AudienceSelectionLogger logger = audienceLogger;
        String key = AudienceSelectionLogger.loggingKey(item);
        if (key != null) {
            AbstractCollection seenKeys = logger.seenKeys;
            ListAudienceItem listItem;
            String loggedKey;
            // Uses the same key rule as logSelection: the list name is used only for a
            // ListAudienceItem that is not a custom list and has a name; otherwise the logging key
            // is used.
            if (!(item instanceof ListAudienceItem) || (listItem = (ListAudienceItem) item).list.kind == AudienceListKind.CUSTOM_LIST || (loggedKey = listItem.name) == null) {
                loggedKey = key;
            }
            if (seenKeys.add(loggedKey)) {
                Integer action = IntConsts.IMPRESSION;
                LazyRef.getExecutor(logger.executorLazy).execute(new AudienceLogTask(logger, item, action));
            }
        }
    }
}
