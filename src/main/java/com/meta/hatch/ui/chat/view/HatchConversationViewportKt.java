/*
 * Scroll helpers for the conversation's LazyListState. snapshotViewport copies the current layout
 * into a ViewportSnapshot, and correctScrollPosition compares two such snapshots to place the item
 * at firstIndex minus one. scrollItemToCenter goes to an index and then offsets it against half
 * the viewport. awaitItemVisible and awaitScrollSettled are the waits the highlight coroutine runs
 * before its glow. HighlightScrollEffect repositions the list onto a known message when f's offset
 * changes. Every suspend function keeps its label and the values it needs after each suspension in
 * a continuation object, and returning COROUTINE_SUSPENDED hands control back until it is resumed.
 */
package com.meta.hatch.ui.chat.view;

import app.messaging.ActivationLogSuspendState;
import app.messaging.AnimationRunner2;
import app.messaging.BrowserHelpers;
import androidx.compose.runtime.Composer;
import app.messaging.ComposerEmpty;
import app.messaging.ComposerImpl;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineAwaiter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DelayHelper2;
import app.messaging.Dispatcher6;
import app.messaging.FlowBuilders;
import app.messaging.HatchComposeLambda;
import app.messaging.HatchLambdaDispatcher;
import app.messaging.HatchMessageHelpers;
import app.messaging.LayoutHelpers;
import app.messaging.LazyItemInfo;
import app.messaging.LazyListItem;
import app.messaging.LazyListItemImpl;
import app.messaging.ListCopier2;
import app.messaging.ListUtils;
import app.messaging.LongFieldHolder;
import app.messaging.PagingCoroutine;
import app.messaging.Preconditions2;
import app.messaging.PresentationState2;
import app.messaging.RepositorySuspendDispatch;
import app.messaging.ResultUnwrapper2;
import androidx.compose.runtime.ScopeUpdateScope;
import app.messaging.ScrollAwaitLambda;
import app.messaging.ScrollSource;
import app.messaging.ScrollStateHolder;
import app.messaging.ScrollToCenterContinuation;
import app.messaging.SuspendResumeContinuation;
import app.messaging.UiHelpers2;
import app.messaging.ViewerStartupLambda;
import app.messaging.ViewportItem;
import app.messaging.ViewportSnapshot;
import app.messaging.VoiceSessionState;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import app.messaging.MutableStates;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class HatchConversationViewportKt {
    /**
     * Layout info is read once and copied, so the snapshot does not follow later scrolling. Keys
     * become strings through toString, and negStartPadding is the negation of viewportStartOffset,
     * e.g. 120 gives -120.
     */
    public static final ViewportSnapshot snapshotViewport(LazyListState state) {
        Preconditions2.requireNonNull(state);
        LazyItemInfo info = UiHelpers2.extractLazyItemInfo(state);
        List items = info.items;
        // One ViewportItem per laid-out item is appended, in layout order, to the list returned by
        // ListCopier2.copyList.
        ArrayList customListOfBuilderSize = ListCopier2.copyList(items);
        for (LazyListItem listItem : (List<LazyListItem>) items) {
            LazyListItemImpl item = (LazyListItemImpl) listItem;
            String key = item.key.toString();
            int index = item.index;
            int startOffset = item.startOffset;
            int size = item.size;
            Preconditions2.requireNonNull(key);
            ViewportItem ft = new ViewportItem();
            ft.key = key;
            ft.index = index;
            ft.startOffset = startOffset;
            ft.size = size;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            customListOfBuilderSize.add(ft);
        }
        int firstIndex = info.firstIndex;
        int viewportStartOffset = info.viewportStartOffset;
        int endPadding = info.endPadding;
        int startPadding = info.startPadding;
        // firstVisibleIndex and firstVisibleOffset come from the scroll state in currentLocals, not from the
        // layout info read above.
        ScrollStateHolder scrollState = state.A0A;
        int firstVisibleIndex = scrollState.firstIndexState.getIntValue();
        int firstVisibleOffset = scrollState.firstOffsetState.getIntValue();
        ViewportSnapshot fuy = new ViewportSnapshot();
        fuy.items = customListOfBuilderSize;
        fuy.firstIndex = firstIndex;
        fuy.viewportStartOffset = viewportStartOffset;
        fuy.endPadding = endPadding;
        fuy.negStartPadding = -viewportStartOffset;
        fuy.startPadding = startPadding;
        fuy.firstVisibleIndex = firstVisibleIndex;
        fuy.firstVisibleOffset = firstVisibleOffset;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return fuy;
    }

    /**
     * Runs ScrollAwaitLambda for id inside DelayHelper2.withTimeout and reports whether it
     * produced a non-null value; z is passed to the lambda and also kept in dispatch.flag.
     */
    public static final Object awaitItemVisible(LazyListState state, String id, Continuation continuation, Function0 function, boolean z) {
        RepositorySuspendDispatch dispatch;
        int flags;
        if (continuation instanceof RepositorySuspendDispatch && (dispatch = (RepositorySuspendDispatch) continuation).caseIndex == 4
                && ((flags = dispatch.resumeFlags) & 0x80000000) != 0) {
            // A RepositorySuspendDispatch with caseIndex 4 and the top bit of resumeFlags set is
            // this call being resumed, and clearing the bit recovers its label; otherwise a new
            // one wraps the caller's continuation.
            dispatch.resumeFlags = flags - Integer.MIN_VALUE;
        } else {
            dispatch = new RepositorySuspendDispatch(continuation);
        }
        Object value = dispatch.receiver;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = dispatch.resumeFlags;
        boolean found = true;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.resumeBeforeInvoke();
            }
            ResultUnwrapper2.throwOnFailure(value);
        } else {
            ResultUnwrapper2.throwOnFailure(value);
            ScrollAwaitLambda awaitLambda = new ScrollAwaitLambda(state, id, null, function, z);
            dispatch.savedFirst = null;
            dispatch.savedSecond = null;
            dispatch.result = null;
            dispatch.flag = z;
            dispatch.resumeFlags = 1;
            // Give up after five seconds
            value = DelayHelper2.withTimeout(dispatch, awaitLambda, 5000L);
            if (value == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // found is never cleared, so any non-null value yields true and null yields false,
        // whatever caused the null.
        return value == null ? false : found;
    }

    /**
     * Returns once DOU() on the list is false after a wait-and-pause round. Each round awaits the
     * PagingCoroutine condition on a flow built from the list state (label 1), then runs a
     * HatchLambdaDispatcher pause through AnimationRunner2 (label 2), then checks DOU() again.
     * savedResult carries the list state across both suspensions.
     */
    public static final Object awaitScrollSettled(LazyListState lazyListState, Continuation continuation) {
        SuspendResumeContinuation resumeContinuation;
        int flags;
        if (continuation instanceof SuspendResumeContinuation && (resumeContinuation = (SuspendResumeContinuation) continuation).stateIndex == 40
                && ((flags = resumeContinuation.stateFlags) & 0x80000000) != 0) {
            resumeContinuation.stateFlags = flags - Integer.MIN_VALUE;
        } else {
            resumeContinuation = new SuspendResumeContinuation(40, continuation);
        }
        Object obj = resumeContinuation.target;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = resumeContinuation.stateFlags;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineUtils.resumeBeforeInvoke();
                }
                // Resuming at label 2 goes straight to the DOU() check; resuming at label 1 first
                // runs the pause the loop would have run next.
                lazyListState = (LazyListState) resumeContinuation.savedResult;
                ResultUnwrapper2.throwOnFailure(obj);
            } else {
                lazyListState = (LazyListState) resumeContinuation.savedResult;
                ResultUnwrapper2.throwOnFailure(obj);
                HatchLambdaDispatcher pause = HatchLambdaDispatcher.create(30);
                resumeContinuation.savedResult = lazyListState;
                resumeContinuation.stateFlags = 2;
                if (AnimationRunner2.run(pause, resumeContinuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // If isScrollInProgress() is still true after a resume, control falls into the loop for another full
            // round.
            if (!lazyListState.isScrollInProgress()) {
                return Unit.INSTANCE;
            }
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
        }
        // Keep waiting while the list is still moving
        while (true) {
            Dispatcher6 dispatcher6SnapshotFlow = FlowBuilders.flowOf(lazyListState, 45);
            PagingCoroutine condition = new PagingCoroutine(26, null);
            resumeContinuation.savedResult = lazyListState;
            resumeContinuation.stateFlags = 1;
            if (CoroutineAwaiter.firstMatching(resumeContinuation, condition, dispatcher6SnapshotFlow) == coroutineSingletons) {
                return coroutineSingletons;
            }
            HatchLambdaDispatcher pause = HatchLambdaDispatcher.create(30);
            resumeContinuation.savedResult = lazyListState;
            resumeContinuation.stateFlags = 2;
            if (AnimationRunner2.run(pause, resumeContinuation) == coroutineSingletons) {
                // Breaking here only reaches the final return of COROUTINE_SUSPENDED, the same as
                // returning it directly.
                break;
            }
            if (!lazyListState.isScrollInProgress()) {
                return Unit.INSTANCE;
            }
        }
        return coroutineSingletons;
    }

    /**
     * Does nothing when firstIndex is 0 or both B4U() and B4V() are false. Otherwise it awaits
     * LazyListState.animateScrollToItem for firstIndex minus one when the first laid-out item is a different one
     * (label 1), and then takes a new snapshot. If that item's end, startOffset plus size, differs
     * from endPadding minus startPadding, it awaits EsL (label 2) and then calls A05 with a
     * corrected offset.
     */
    public static final Object correctScrollPosition(LazyListState lazyListState, Continuation continuation) {
        ActivationLogSuspendState suspendState;
        int flags;
        if (continuation instanceof ActivationLogSuspendState && (suspendState = (ActivationLogSuspendState) continuation).variant == 4
                && ((flags = suspendState.resumeFlags) & 0x80000000) != 0) {
            suspendState.resumeFlags = flags - Integer.MIN_VALUE;
        } else {
            suspendState = new ActivationLogSuspendState(continuation);
        }
        Object obj = suspendState.receiver;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = suspendState.resumeFlags;
        int lastIndex;
        ViewportItem firstLazyItem;
        ViewportSnapshot snapshot;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineUtils.resumeBeforeInvoke();
                }
                lastIndex = suspendState.savedIntA;
                firstLazyItem = (ViewportItem) suspendState.savedRefD;
                snapshot = (ViewportSnapshot) suspendState.savedRefC;
                lazyListState = (LazyListState) suspendState.savedRefA;
                ResultUnwrapper2.throwOnFailure(obj);
                // Resuming at label 2 uses the snapshot and item saved before EsL suspended, not a
                // fresh snapshot.
                lazyListState.A05(lastIndex, firstLazyItem.size - (snapshot.endPadding - snapshot.startPadding - snapshot.viewportStartOffset - snapshot.negStartPadding));
                return Unit.INSTANCE;
            }
            lastIndex = suspendState.savedIntA;
            lazyListState = (LazyListState) suspendState.savedRefA;
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            ViewportSnapshot fuySnapshotViewport = snapshotViewport(lazyListState);
            int itemCount = fuySnapshotViewport.firstIndex;
            // && binds tighter than ||, so this reads itemCount == 0 || (!B4U() && !B4V());
            // returning on 0 also keeps lastIndex from becoming -1.
            if (itemCount == 0 || !lazyListState.B4U() && !lazyListState.B4V()) {
                return Unit.INSTANCE;
            }
            lastIndex = itemCount - 1;
            // Only the first laid-out item is compared; if it is missing or not at lastIndex, A00
            // is awaited before measuring.
            ViewportItem firstLazyItem2 = (ViewportItem) ListUtils.firstOrNull(fuySnapshotViewport.items);
            if (firstLazyItem2 == null || firstLazyItem2.index != lastIndex) {
                suspendState.savedRefA = lazyListState;
                suspendState.savedRefB = null;
                suspendState.savedIntA = lastIndex;
                suspendState.resumeFlags = 1;
                if (lazyListState.animateScrollToItem(lastIndex, 0, suspendState) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        // A fresh snapshot is taken so the check sees the layout after any A00 call, not the first
        // snapshot.
        snapshot = snapshotViewport(lazyListState);
        firstLazyItem = (ViewportItem) ListUtils.firstOrNull(snapshot.items);
        // Example: startOffset 600, size 200, startPadding 0 and endPadding 1000 give 600 + 200 +
        // 0 - 1000 = -200, so the correction runs; with startOffset 800 the sum is 0 and nothing
        // happens.
        if (firstLazyItem != null && firstLazyItem.index == lastIndex
                && firstLazyItem.startOffset + firstLazyItem.size + snapshot.startPadding - snapshot.endPadding != 0) {
            suspendState.savedRefA = lazyListState;
            suspendState.savedRefB = null;
            suspendState.savedRefC = snapshot;
            suspendState.savedRefD = firstLazyItem;
            suspendState.savedIntA = lastIndex;
            suspendState.resumeFlags = 2;
            if (lazyListState.EsL(ScrollSource.Default, suspendState, new ViewerStartupLambda(0, null)) == coroutineSingletons) {
                return coroutineSingletons;
            }
            // Because negStartPadding is -viewportStartOffset, those two terms cancel and the
            // offset is size - (endPadding - startPadding); with size 200, endPadding 1000 and
            // startPadding 0 that is -800.
            lazyListState.A05(lastIndex, firstLazyItem.size - (snapshot.endPadding - snapshot.startPadding - snapshot.viewportStartOffset - snapshot.negStartPadding));
        }
        return Unit.INSTANCE;
    }

    /**
     * Awaits LazyListState.animateScrollToItem for index i (label 1), then measures the viewport and the item and
     * awaits A04 with i and a computed offset (label 2). Unlike the other suspend functions here,
     * any ScrollToCenterContinuation with the top label bit set is taken as its own resumption.
     */
    public static final Object scrollItemToCenter(LazyListState lazyListState, Continuation continuation, int i) {
        ScrollToCenterContinuation centerContinuation;
        resume: {
            if (continuation instanceof ScrollToCenterContinuation) {
                centerContinuation = (ScrollToCenterContinuation) continuation;
                int label = centerContinuation.label;
                if ((label & 0x80000000) != 0) {
                    centerContinuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            centerContinuation = new ScrollToCenterContinuation(continuation);
        }
        Object result = centerContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = centerContinuation.label;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineUtils.resumeBeforeInvoke();
                }
                ResultUnwrapper2.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            i = centerContinuation.I$0;
            lazyListState = (LazyListState) centerContinuation.L$0;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            centerContinuation.L$0 = lazyListState;
            centerContinuation.I$0 = i;
            centerContinuation.label = 1;
            if (lazyListState.animateScrollToItem(i, 0, centerContinuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // viewportSize is endPadding minus viewportStartOffset, read from the layout after A00 has
        // returned.
        int viewportSize = UiHelpers2.extractLazyItemInfo(lazyListState).endPadding - UiHelpers2.extractLazyItemInfo(lazyListState).viewportStartOffset;
        Iterator it = UiHelpers2.extractLazyItemInfo(lazyListState).items.iterator();
        Object obj;
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
        } while (((LazyListItemImpl) (LazyListItem) obj).index != i);
        LazyListItem item = (LazyListItem) obj;
        int itemSize;
        if (item != null) {
            itemSize = ((LazyListItemImpl) item).size;
        } else {
            itemSize = 0;
        }
        // Example: viewportSize 1000 and itemSize 200 give -(500 - 200) = -300, and with the item
        // absent the offset is -500; integer division means 1001 also halves to 500.
        int offset = -(viewportSize / 2 - itemSize);
        // L$0 is cleared because the list state is not needed once the final A04 call resumes.
        centerContinuation.L$0 = null;
        centerContinuation.I$0 = i;
        centerContinuation.I$1 = viewportSize;
        centerContinuation.I$2 = itemSize;
        centerContinuation.label = 2;
        if (lazyListState.A04(centerContinuation, i, offset) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs inside a restart group on s and remembers a LongFieldHolder with the last offset and
     * name seen from f. On a new offset, if A0Z of presentationState.isLoadingState holds and both
     * the old and new names are non-null, it may call A05 to land on the first laid-out item whose
     * key starts with "message:" and is present in f.extras. Every exit ends the restart group,
     * and when a ScopeUpdateScope comes back it attaches HatchComposeLambda with a restartKey from 10
     * to 16 that marks which exit was taken.
     */
    public static final void HighlightScrollEffect(Composer s, VoiceSessionState f, PresentationState2 presentationState, int i) {
        Preconditions2.requireNonNull(presentationState);
        Preconditions2.requireNonNullParam(f);
        s.startRestartGroup(331513560);
        int dirty;
        // The 6 and 0x30 bit fields of i say whether each argument's change state is already
        // known; only when a field is zero is it computed here and merged into dirty.
        if ((i & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(s, presentationState) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= BrowserHelpers.changedObjectFlagBit5(s, f);
        }
        ScopeUpdateScope scopeUpdate;
        int restartKey;
        attach: {
            finish: {
                if (LayoutHelpers.flagBit(s, dirty, UiHelpers2.isUnmatchedMaskThree(dirty))) {
                    boolean changed = HatchMessageHelpers.hasFlag4(dirty);
                    ComposerImpl composerImpl = (ComposerImpl) s;
                    Object objRememberedValue = ComposerImpl.rememberedValue(composerImpl);
                    // The holder is recreated when hasFlag4(dirty) is true or nothing is
                    // remembered yet, which resets the stored offset and name.
                    if (changed || objRememberedValue == ComposerEmpty.INSTANCE) {
                        objRememberedValue = new LongFieldHolder();
                        ComposerImpl.updateRememberedValue(composerImpl, objRememberedValue);
                    }
                    LongFieldHolder callbackHolder = (LongFieldHolder) objRememberedValue;
                    if (f.enabled) {
                        long previousOffset = callbackHolder.offset;
                        long offset = f.offset;
                        // Only react once per new session offset
                        if (previousOffset != offset) {
                            callbackHolder.offset = offset;
                            // str is the name recorded at the previous offset change, so the
                            // scroll logic needs at least two changes with non-null names.
                            String str = callbackHolder.name;
                            callbackHolder.name = f.name();
                            if (MutableStates.A0Z(presentationState.isLoadingState) && str != null && f.name() != null) {
                                LazyListState lazyListState = presentationState.listState;
                                List items = UiHelpers2.extractLazyItemInfo(lazyListState).items;
                                LazyListItem item = (LazyListItem) ListUtils.lastOrNull(items);
                                if (item == null) {
                                    scopeUpdate = s.endRestartGroup();
                                    if (scopeUpdate != null) {
                                        restartKey = 15;
                                        break attach;
                                    }
                                    return;
                                }
                                boolean needsScroll;
                                // needsScroll is true only when the name changed and the previous
                                // name maps through longOrNull in f.extras to a value above 0
                                // after narrowing with intValue.
                                if (!str.equals(f.name())) {
                                    Number longOrNull = CoroutineUtils.longOrNull(str, f.extras);
                                    if (longOrNull != null) {
                                        int iIntValue = longOrNull.intValue();
                                        needsScroll = iIntValue > 0;
                                    } else {
                                        needsScroll = false;
                                    }
                                } else {
                                    needsScroll = false;
                                }
                                Map map = f.extras;
                                boolean containsKey = map.containsKey(((LazyListItemImpl) item).key.toString());
                                // && binds tighter than ||: the search runs when the list sits at
                                // index 0 with needsScroll set, or when the last laid-out item's
                                // key is missing from f.extras.
                                if (lazyListState.A0A.firstIndexState.getIntValue() == 0 && needsScroll || !containsKey) {
                                    // Find the first visible message that is still known
                                    Iterator it2 = items.iterator();
                                    Object candidate;
                                    Object key;
                                    String keyString;
                                    do {
                                        boolean hasNext = it2.hasNext();
                                        candidate = null;
                                        if (!hasNext) {
                                            break;
                                        }
                                        candidate = it2.next();
                                        key = ((LazyListItemImpl) (LazyListItem) candidate).key;
                                        keyString = key.toString();
                                        Preconditions2.requireNonNull(keyString);
                                    } while (!keyString.startsWith("message:") || !map.containsKey(key.toString()));
                                    LazyListItem messageItem = (LazyListItem) candidate;
                                    if (messageItem == null) {
                                        scopeUpdate = s.endRestartGroup();
                                        if (scopeUpdate != null) {
                                            restartKey = 14;
                                            break attach;
                                        }
                                        return;
                                    }
                                    LazyListItemImpl lazyListItem = (LazyListItemImpl) messageItem;
                                    Number targetIndex = CoroutineUtils.longOrNull(lazyListItem.key.toString(), map);
                                    if (targetIndex != null) {
                                        // The index looked up in f.extras for that key is passed
                                        // with the item's startOffset negated, e.g. 120 becomes
                                        // -120.
                                        lazyListState.A05(targetIndex.intValue(), -lazyListItem.startOffset);
                                        // This path skips s.endGroup and joins the common exit
                                        // with restartKey 13.
                                        break finish;
                                    }
                                    scopeUpdate = s.endRestartGroup();
                                    if (scopeUpdate != null) {
                                        restartKey = 16;
                                        break attach;
                                    }
                                    return;
                                }
                                scopeUpdate = s.endRestartGroup();
                                if (scopeUpdate != null) {
                                    restartKey = 12;
                                    break attach;
                                }
                                return;
                            }
                            scopeUpdate = s.endRestartGroup();
                            if (scopeUpdate != null) {
                                restartKey = 11;
                                break attach;
                            }
                            return;
                        }
                    }
                    scopeUpdate = s.endRestartGroup();
                    if (scopeUpdate != null) {
                        restartKey = 10;
                        break attach;
                    }
                    return;
                }
                // Reached only when LayoutHelpers.flagBit returns false; it then shares restartKey
                // 13 with the A05 path.
                s.endReplaceGroup();
            }
            scopeUpdate = s.endRestartGroup();
            if (scopeUpdate == null) {
                return;
            }
            restartKey = 13;
        }
        HatchComposeLambda.attach(i, restartKey, presentationState, f, scopeUpdate);
    }
}
