/*
 * Composes a full-screen friends list: it collects a friends flow and a paging flow, decides
 * whether a requests section shows, draws a header, and feeds a lazy column whose content lambda
 * and load-more effect are remembered across recompositions. The bits in changed and changed1
 * carry the caller's per-argument change state; the composer's own comparisons fill in the rest
 * before the skip decision. Bits in defaults select default values for the threshold and the two
 * optional callbacks. At the end a restarter holding every argument is registered so this call can
 * be replayed when only this scope is invalidated.
 */
package app.messaging;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.lazy.LazyListState;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public abstract class FriendsListSection {
    public static final void friendsList(Composer composer, FbUserSession session, ButtonSize size,
            RowCallbacks rowCallbacks, RequestCallbacks requestCallbacks, MigColorScheme migColorScheme,
            Function0 onBack, Function0 onAction, Function0 onLoadMore, Function0 showRequestsCheck,
            StateFlowRef friendsFlow, StateFlowRef pagingFlow, int loadMoreThreshold, int changed, int changed1,
            int defaults, boolean showActionButton, boolean showExtras) {
        // These locals start as the caller's lambdas and are replaced by remembered defaults
        // further down; the restarter captures the locals, not the parameters.
        Function0 loadMore = onLoadMore;
        Function0 requestsCheck = showRequestsCheck;
        boolean groupFlag = StringUtils.checkBothNotNull(friendsFlow, pagingFlow);
        // Required arguments are checked before any group is opened, so a null fails without
        // leaving the composer inside a half-open group.
        Preconditions2.checkParamAt(onBack, 2);
        Preconditions2.checkParamAt(rowCallbacks, 3);
        Preconditions2.checkParamAt(requestCallbacks, 4);
        ParamChecks.checkAllNotNull3(migColorScheme, session, size);
        // Opens the restartable group that endRestartGroup closes; both the body and the skip
        // branch finish before that call.
        composer.startRestartGroup(1455169786);
        int flags;
        // Each argument owns a group of bits in changed. When the caller left a group at zero, the
        // composer compares the argument itself and ORs the result into flags. Groups the caller
        // already filled are kept as passed.
        if ((changed & 6) == 0) {
            flags = BrowserHelpers.changedObjectFlagBit11(composer, friendsFlow) | changed;
        } else {
            flags = changed;
        }
        // These named values are the unchanged codes for the second, third and fourth bit groups,
        // and they are reused for changed1's groups at the same positions.
        int unchangedFlag16 = 16;
        if ((changed & 0x30) == 0) {
            flags |= BrowserHelpers.changedObjectFlagBit14(composer, pagingFlow);
        }
        int unchangedFlag128 = 128;
        if ((changed & 0x180) == 0) {
            flags |= BrowserHelpers.changedFunctionFlag256(composer, onBack);
        }
        int unchangedFlag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            flags |= LayoutHelpers.slot3Bits(
                    BrowserHelpers.changedBooleanFlagBit11(composer, rowCallbacks, changed & 0x1000) ? 1 : 0);
        }
        if ((changed & 0x6000) == 0) {
            flags |= BrowserHelpers.changedBooleanFlagBit11(composer, requestCallbacks, changed & 0x8000) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= BrowserHelpers.changedBooleanFlagBit17(composer, showActionButton);
        }
        if ((0x180000 & changed) == 0) {
            flags |= HatchMessageHelpers.pickFlag1048576Or524288Bool(composer, migColorScheme);
        }
        if ((0xc00000 & changed) == 0) {
            flags |= HatchMessageHelpers.pickFlag8388608Or4194304Object(composer, session);
        }
        if ((0x6000000 & changed) == 0) {
            flags |= HatchMessageHelpers.pickFlag67108864Or33554432Object(composer, size);
        }
        if ((0x30000000 & changed) == 0) {
            flags |= HatchMessageHelpers.pickFlag536870912Or268435456Bool(composer, showExtras);
        }
        int flags1;
        // changed1 carries the groups for onAction, the threshold and the two optional lambdas,
        // which do not fit in the first word.
        if ((changed1 & 6) == 0) {
            flags1 = changed1 | BrowserHelpers.changedObjectFlagBit11(composer, onAction);
        } else {
            flags1 = changed1;
        }
        // A set default bit marks the group with both its bits (0x30), the static pattern, so no
        // comparison is made and the default is substituted once the body runs.
        int thresholdDefault = defaults & 0x800;
        if (thresholdDefault != 0) {
            flags1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            flags1 |= composer.changed(loadMoreThreshold) ? 32 : unchangedFlag16;
        }
        int loadMoreDefault = defaults & 0x1000;
        if (loadMoreDefault != 0) {
            flags1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            flags1 |= composer.changedInstance(onLoadMore) ? 256 : unchangedFlag128;
        }
        int requestsCheckDefault = defaults & 0x2000;
        if (requestsCheckDefault != 0) {
            flags1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            flags1 |= composer.changedInstance(showRequestsCheck) ? 2048 : unchangedFlag1024;
        }
        boolean shouldRun;
        // Skipping is possible only when bit 0 is clear and the lowest bit of every group is set,
        // meaning each argument reported unchanged or static, in both words (0x12492492 and
        // 0x492). Any group showing a change makes shouldRun true.
        if ((flags & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((flags1 & 0x493) != 1170) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (LayoutHelpers.flagBit(composer, flags, shouldRun)) {
            if (thresholdDefault != 0) {
                // The default threshold is 5 items. It is assigned only in the body, so the
                // restarter stores 5 while the unchanged defaults bit makes each replay apply it
                // again.
                loadMoreThreshold = 5;
            }
            // Default lambdas are created once and kept in the remembered slot, so every
            // recomposition reuses the same instance instead of allocating a new one.
            if (loadMoreDefault != 0) {
                Composer composer2 = (Composer) composer;
                Object slot = composer2.rememberedValue();
                if (slot == ComposerEmpty.EMPTY) {
                    slot = LambdaFactory.create(116);
                    composer2.updateRememberedValue(slot);
                }
                loadMore = (Function0) slot;
            }
            if (requestsCheckDefault != 0) {
                Composer composer4 = (Composer) composer;
                Object slot = composer4.rememberedValue();
                requestsCheck = (Function0) (slot == ComposerEmpty.EMPTY ? LambdaFactory.remember(composer4, 117) : slot);
            }
            FriendsState friendsState = (FriendsState) StateHolder.collect(composer, friendsFlow);
            PagingState pagingState = (PagingState) StateHolder.collect(composer, pagingFlow);
            FriendList items = friendsState.items;
            // True when any friend has an incoming request or was accepted.
            boolean hasPending;
            found: {
                // An empty Collection skips the scan and leaves hasPending false; an iterable that
                // is not a Collection is always scanned.
                if (!(items instanceof Collection) || !items.isEmpty()) {
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        FriendStatus status = ((FriendItem) iterator.next()).status;
                        if (status == FriendStatus.INCOMING_REQUEST || status == FriendStatus.ACCEPTED) {
                            hasPending = true;
                            break found;
                        }
                    }
                }
                hasPending = false;
            }
            // The requests-visible flag is cached and recomputed only on first composition or when
            // hasPending flips. requestsCheck is therefore called only at those moments, and a new
            // result from it alone does not refresh the cache. Example: hasPending true and a
            // check returning false give false; hasPending false gives false without calling the
            // check.
            boolean pendingChanged = composer.changed(hasPending);
            Composer composer6 = (Composer) composer;
            Object requestsSlot = composer6.rememberedValue();
            if (pendingChanged || requestsSlot == ComposerEmpty.EMPTY) {
                boolean requestsVisible;
                if (hasPending) {
                    boolean checkPassed = StringUtils.invokeBoolean(requestsCheck);
                    requestsVisible = true;
                    if (!checkPassed) {
                        requestsVisible = false;
                    }
                } else {
                    requestsVisible = false;
                }
                requestsSlot = ComposeSupport.rememberBoolean(composer6, requestsVisible);
            }
            boolean showRequests = CollectionFactory.unboxBoolean(requestsSlot);
            // The root column fills the available size and paints the theme background. The
            // composite key hash, current locals and materialized modifier are written into the
            // node right after it is created.
            Modifier background = ModifierBackgrounds.background(Modifiers.FULL_SIZE,
                    ThemeValues.colors(composer).background);
            ColumnPolicy policy = LayoutHelpers.defaultColumnPolicy(composer, 0);
            int keyHash = LayoutHelpers.hashLongField(composer6.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer6.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, background);
            Function0 nodeFactory = ColorDefaults.CONSTRUCTOR;
            // Without an applier no node can be inserted, so composition stops with an exception
            // here.
            if (composer6.getApplier() == null) {
                ComposerErrors.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            LayoutHelpers.createNode(composer, composer6, nodeFactory);
            NodeUpdater.setAll(composer, policy, locals, materialized, keyHash);
            // showActionButton chooses between a header with an action icon that receives onAction
            // and a plain title bar. Both use the same title string and onBack. Separate
            // replace-group keys keep each branch's slots apart when the flag toggles.
            if (showActionButton) {
                composer.startReplaceGroup(1879680476);
                IconButtonHelper.iconButton(composer, null, size, migColorScheme,
                        StringResources.getString(composer, 2132023453), onBack, onAction,
                        LayoutHelpers.combineBits(flags1 << 15, flags >> 24 & 0xe | flags & 0x380 | flags >> 9 & 0x1c00),
                        16);
                UiComposerImpl.endGroup(composer6, false);
            } else {
                composer.startReplaceGroup(1879966017);
                HeaderBar.titleBar(composer, null, StringResources.getString(composer, 2132023453), onBack,
                        flags & 0x380, 115);
                UiComposerImpl.endGroup(composer6, false);
            }
            LazyListState state = ListStates.remember(composer, 0, 3);
            // The near-end calculator is rebuilt only when the threshold's group in flags1 reports
            // a change or the slot is still empty.
            boolean thresholdChanged = HatchMessageHelpers.isFlag32(flags1);
            Object thresholdSlot = composer6.rememberedValue();
            Object nearEndSlot = thresholdChanged || thresholdSlot == ComposerEmpty.EMPTY
                    ? LayoutHelpers.rememberValue(composer6, new ScrollThresholdCalc(state, loadMoreThreshold, 2))
                    : thresholdSlot;
            // The effect is keyed on the near-end value and on the paging state's hasMore,
            // isLoading and entries, so it is run again whenever any of these four values changes.
            Object[] effectKeys = new Object[4];
            StateHolder nearEnd = (StateHolder) nearEndSlot;
            effectKeys[0] = nearEnd.getValue();
            effectKeys[1] = pagingState.hasMore;
            effectKeys[2] = pagingState.isLoading;
            effectKeys[3] = pagingState.entries;
            // The effect object itself is recreated when nearEnd or pagingState change or when
            // flags1 reports a callback change; otherwise the remembered one is passed again.
            boolean effectChanged = LayoutHelpers.changedPair(composer, nearEnd, pagingState)
                    | ComposeSupport.changedFlagSlot3(flags1);
            Object effect = composer6.rememberedValue();
            if (effectChanged || effect == ComposerEmpty.EMPTY) {
                effect = LoadMoreEffect.create(pagingState, loadMore, nearEnd, null, 56);
                composer6.updateRememberedValue(effect);
            }
            LayoutHelpers.runEffect(composer, effect, effectKeys);
            // The content lambda captures the callbacks, colors, session, both states, the
            // requests flag and showExtras. A change among the compared inputs builds a new
            // FriendsListContent; otherwise the lazy column receives the same item builder
            // instance.
            boolean contentChanged = LayoutHelpers.changedWith(composer, pagingState,
                    HatchBridge.changedAll(composer, friendsState, migColorScheme, session)
                    | ((flags & 0x1c00) == 2048 || (flags & 0x1000) != 0 && composer.changedInstance(rowCallbacks))
                    | CollectionFactory.isEqual(0x70000000 & flags, 536870912), composer.changed(showRequests))
                    | ((0xe000 & flags) == 16384 || (flags & 0x8000) != 0 && composer.changedInstance(requestCallbacks));
            Object content = composer6.rememberedValue();
            if (contentChanged || content == ComposerEmpty.EMPTY) {
                content = new FriendsListContent(requestCallbacks, migColorScheme, session, pagingState, rowCallbacks,
                        friendsState, 0, showRequests, showExtras);
                composer6.updateRememberedValue(content);
            }
            LazyColumnHelper.lazyColumn(null, state, composer, null, (Function1) content, 0, 509);
            UiComposerImpl.endGroup(composer6, groupFlag);
        } else {
            // When skipping, the composer moves past the whole group and keeps what it emitted
            // last time.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // A null scope means nothing read inside can invalidate it, so no restarter is registered.
        // Otherwise the restarter replays the call with the resolved locals and the original
        // changed, changed1 and defaults words.
        if (endRestartGroup != null) {
            LayoutHelpers.updateScope(endRestartGroup,
                    new FriendsListRestarter(session, size, rowCallbacks, requestCallbacks, migColorScheme, onBack,
                            onAction, loadMore, requestsCheck, friendsFlow, pagingFlow, loadMoreThreshold, changed,
                            changed1, defaults, showActionButton, showExtras));
        }
    }
}
