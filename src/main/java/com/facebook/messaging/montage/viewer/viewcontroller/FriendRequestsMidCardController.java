/*
 * Decides whether a friend-requests card should be inserted into the story viewer's paged list,
 * and at which index. requestShow uses shown, loading and pendingState to refuse a second attempt.
 * fetchAndShow then asks hasPendingRequests whether any of the first few fetched requests has kind
 * DEFAULT, picks a slot with StoryIndexPicker and binds the card through showCard. The same check
 * drives obj, which returns a PanelConfig and sets midcardVisible for isVisible.
 * isRecentlyDismissed reads per-user preferences, so a hidden, snoozed or recently seen card is
 * never offered.
 */
package com.facebook.messaging.montage.viewer.viewcontroller;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ActionTarget;
import app.messaging.BucketSpacing;
import app.messaging.CommonHelpers;
import app.messaging.CollectionFactory;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.CoroutineScopes;
import app.messaging.CoroutineUtils;
import app.messaging.CredentialContinuation;
import app.messaging.DispatcherProvider;
import app.messaging.ErrorHandlerFactory;
import app.messaging.FlaggedSizeHolderAlt;
import app.messaging.FriendRequestsGate;
import app.messaging.JobScope;
import app.messaging.JobScopeFactory;
import app.messaging.LastSeenStore;
import app.messaging.LazyFactory2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ListUtils;
import app.messaging.MathUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.MobileConfigProvider;
import app.messaging.MontageViewerBucketHolder;
import app.messaging.PagedList;
import app.messaging.PanelConfig;
import app.messaging.PanelController;
import app.messaging.PendingState;
import app.messaging.PrefKeyFactory;
import app.messaging.PrefKeys;
import app.messaging.PrefNamespace;
import app.messaging.Preconditions2;
import app.messaging.Provider4;
import app.messaging.RequestShowContinuation;
import app.messaging.ResolveContinuation;
import app.messaging.ResultUnwrapper2;
import app.messaging.SeeMoreSheetHost;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.StoryCardPageFragment;
import app.messaging.StoryIndexPicker;
import app.messaging.StoryRingSurface;
import app.messaging.SuspendContinuation;

import android.content.Context;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.friending.story.friendrequests.FriendRequestsMidCardLoader;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineExceptionHandler;

import redex.$StoreFenceHelper;

public final class FriendRequestsMidCardController implements PanelController {
    public static final BucketSpacing storyBucketSpacing = BucketSpacing.STORY_BUCKET_SPACING;
    /**
     * Set once fetchAndShow picks a slot. Cleared when the card is bound or refused, on collapse
     * or expand, and when a coroutine fails. While it is non-null, requestShow returns false at
     * once.
     */
    public PendingState pendingState;
    /**
     * Set when the card is bound or paged to. It keeps requestShow from running again until
     * collapse or expand resets it.
     */
    public boolean shown;
    /**
     * Set only by obj, and only when pending requests exist. Cleared at the start of every obj
     * call and by page and dismiss.
     */
    public boolean midcardVisible;
    /**
     * True for the whole of a requestShow call, including while it is suspended. It is reset on
     * normal completion and on every throw.
     */
    public boolean loading;
    public final FbUserSession userSession;
    public final FriendRequestsGate gate;
    public final LastSeenStore lastSeenStore;
    public final PrefKeys prefKeys;
    public final CoroutineScope scope;
    /**
     * When true, fetchAndShow still records a pendingState but never binds the card itself.
     */
    public final boolean suppressAutoShow;
    /**
     * Read with getValue in hasPendingRequests to obtain the FriendRequestsMidCardLoader. It is
     * built from the ErrorHandlerFactory created in the constructor.
     */
    public final LazyValue4 loader;
    /**
     * Installed for this controller's coroutines. On failure it clears pendingState, so the
     * requestShow guard can pass again.
     */
    public final CoroutineExceptionHandler exceptionHandler;

    public FriendRequestsMidCardController(Context context, FbUserSession fbUserSession, int i, boolean z) {
        FriendRequestsGate friendRequestsGate = (FriendRequestsGate) ServiceLocator6.get(149275);
        LastSeenStore lastSeenStore = (LastSeenStore) ServiceLocator5.get(149278);
        PrefKeys prefKeys = (PrefKeys) ServiceLocator5.get(149277);
        JobScope jobScope = JobScopeFactory.create(DispatcherProvider.get());
        ErrorHandlerFactory errorHandlerFactory = new ErrorHandlerFactory(context, fbUserSession, 76);
        MessagingHelpers2.requireLeading(fbUserSession, friendRequestsGate, lastSeenStore);
        Preconditions2.checkNotNull(prefKeys);
        // Bit 0x80 of the defaults mask means the caller left this flag at its default
        boolean suppress = (i & 0x80) != 0 ? false : z;
        this.userSession = fbUserSession;
        this.gate = friendRequestsGate;
        this.lastSeenStore = lastSeenStore;
        this.prefKeys = prefKeys;
        this.scope = jobScope;
        this.suppressAutoShow = suppress;
        this.loader = LazyFactory2.lazy(errorHandlerFactory);
        this.exceptionHandler = new FriendRequestsMidCardExceptionHandler(CoroutineExceptionHandler.Key, this);
    }

    /**
     * Suspending step behind requestShow. It returns COROUTINE_SUSPENDED while the pending check
     * is in flight, otherwise whether the card was bound. Every path that binds nothing leaves
     * pendingState null, except a suppressed auto-show.
     */
    public static final Object access$fetchAndShow(FriendRequestsMidCardController friendRequestsMidCardController, PagedList pagedList, SuspendContinuation continuationImpl, int i, boolean z, boolean z2) {
        boolean z3;
        PagedList pagedList2 = pagedList;
        RequestShowContinuation requestShowContinuation;
        int label;
        // A continuation of this type and tag whose label has the sign bit set is being resumed.
        // Clearing the bit restores its saved step, so the same object is reused instead of
        // wrapping a new one.
        if (continuationImpl instanceof RequestShowContinuation && (requestShowContinuation = (RequestShowContinuation) continuationImpl).$t == 1 && ((label = requestShowContinuation.label) & 0x80000000) != 0) {
            requestShowContinuation.label = label - Integer.MIN_VALUE;
        } else {
            requestShowContinuation = new RequestShowContinuation(friendRequestsMidCardController, continuationImpl, 1);
        }
        Object showCard = requestShowContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = requestShowContinuation.label;
        // Label 1 means the pending check has finished. The position and list saved before
        // suspending are restored here, because the parameters do not carry them on resume.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.illegalStateError();
            }
            i = requestShowContinuation.position;
            pagedList2 = (PagedList) requestShowContinuation.list;
            ResultUnwrapper2.throwOnFailure(showCard);
        } else {
            ResultUnwrapper2.throwOnFailure(showCard);
            requestShowContinuation.list = pagedList;
            requestShowContinuation.position = i;
            requestShowContinuation.useCache = z;
            requestShowContinuation.allowFallback = z2;
            requestShowContinuation.label = 1;
            // Passes the same two flags on, so the guards in hasPendingRequests apply to
            // requestShow as well.
            showCard = access$hasPendingRequests(friendRequestsMidCardController, requestShowContinuation, z, z2);
            if (showCard == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Needs both a passing check result and a list that still has items. Otherwise there is
        // nowhere to insert the card.
        if (CollectionFactory.isNonNull(showCard) && pagedList2.hasMore()) {
            // The same config value is used as the PanelConfig limit in obj, so both paths share
            // one limit.
            int mobileConfig = CommonHelpers.getInt(MobileConfigProvider.getMobileConfig(), 72626380852103823L);
            // Chooses an insertion index near position i, using the shared bucket spacing. A null
            // result means no suitable slot.
            Number number = StoryIndexPicker.INSTANCE.pick(pagedList2, null, storyBucketSpacing, i, CoroutineUtils.getInt(MobileConfigProvider.getMobileConfig(), 72626380852038286L), mobileConfig, false);
            if (number != null) {
                int intValue = number.intValue();
                PendingState pendingState = new PendingState();
                pendingState.count = intValue;
                pendingState.limit = mobileConfig;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                friendRequestsMidCardController.pendingState = pendingState;
                // With auto-show suppressed, the stored pendingState stays in place and blocks
                // later requestShow calls.
                if (!friendRequestsMidCardController.suppressAutoShow) {
                    z3 = showCard(friendRequestsMidCardController, pagedList2, intValue);
                } else {
                    z3 = false;
                }
            } else {
                friendRequestsMidCardController.pendingState = null;
                z3 = false;
            }
        } else {
            friendRequestsMidCardController.pendingState = null;
            z3 = false;
        }
        return z3;
    }

    /**
     * Returns true when at least one of the first one to three fetched requests has kind DEFAULT,
     * and false otherwise. While the loader fetch is suspended it returns COROUTINE_SUSPENDED.
     */
    public static final Object access$hasPendingRequests(FriendRequestsMidCardController friendRequestsMidCardController, SuspendContinuation continuationImpl, boolean z, boolean z2) {
        CredentialContinuation credentialContinuation;
        int label;
        if (continuationImpl instanceof CredentialContinuation && (credentialContinuation = (CredentialContinuation) continuationImpl).$t == 0 && ((label = credentialContinuation.label) & 0x80000000) != 0) {
            credentialContinuation.label = label - Integer.MIN_VALUE;
        } else {
            credentialContinuation = new CredentialContinuation(friendRequestsMidCardController, continuationImpl, 0);
        }
        Object fetch = credentialContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = credentialContinuation.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.illegalStateError();
            }
            ResultUnwrapper2.throwOnFailure(fetch);
        } else {
            ResultUnwrapper2.throwOnFailure(fetch);
            // No fetch is made unless the first flag is true and the second false, the gate is
            // enabled and the card was not recently dismissed.
            if (!z || z2 || !friendRequestsMidCardController.gate.isEnabled() || friendRequestsMidCardController.isRecentlyDismissed()) {
                return false;
            }
            FriendRequestsMidCardLoader midCardLoader = (FriendRequestsMidCardLoader) friendRequestsMidCardController.loader.getValue();
            credentialContinuation.useCache = z;
            credentialContinuation.allowFallback = z2;
            credentialContinuation.label = 1;
            // Label 1 is stored before the call, so a resumed continuation jumps straight to
            // reading the fetched result.
            fetch = midCardLoader.fetch(credentialContinuation, 10000L);
            if (fetch == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // A null fetch result, like an empty one, yields false.
        Iterable iterable = (Iterable) fetch;
        if (iterable != null) {
            // Only the first 1..3 requests (per mobile config) are considered
            List list = ListUtils.take(iterable, (int) MathUtils.clamp(CoroutineUtils.getLong(MobileConfigProvider.getMobileConfig(), 72626380852234897L), 1L, 3L));
            // The emptiness check skips iteration for an empty list.
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (((ActionTarget) it.next()).kind == LazyMode.DEFAULT) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Binds the card only if the list still has items and a pendingState exists. pendingState is
     * cleared either way, so one picked slot is used at most once.
     */
    public static final boolean showCard(FriendRequestsMidCardController friendRequestsMidCardController, PagedList pagedList, int i) {
        if (pagedList.hasMore() && friendRequestsMidCardController.pendingState != null) {
            // Places a new bucket holder at the picked index i.
            pagedList.bindItem(new MontageViewerBucketHolder(15, null, null), i);
            friendRequestsMidCardController.pendingState = null;
            friendRequestsMidCardController.shown = true;
            return true;
        }
        friendRequestsMidCardController.pendingState = null;
        return false;
    }

    // True when the card was hidden permanently, is snoozed, or was seen within the configured number of hours
    private final boolean isRecentlyDismissed() {
        // The permanent-hide flag and the snooze time are both read from the per-user preference
        // keys built by PrefKeys.keyFor.
        PrefKeys prefKeys = this.prefKeys;
        FbUserSession fbUserSession = this.userSession;
        Provider4 access$getPrefsProvider$p = prefKeys.prefsHolder.prefs;
        boolean z = CoroutineUtils.prefStoreOf(access$getPrefsProvider$p).getBoolean(PrefKeys.keyFor(fbUserSession, prefKeys, "stories_pref_/friend_requests_midcard_hide_permanently"), false);
        long j = CoroutineUtils.prefStoreOf(access$getPrefsProvider$p).getLong(PrefKeys.keyFor(fbUserSession, prefKeys, "stories_pref_/friend_requests_midcard_hide_next_present_ms"), 0L);
        long now = ServiceLocator7.now(prefKeys.clock);
        // Reaching this branch means the card is not hidden and any snooze time has passed, since
        // a stored 0 is never later than now. Only the last-seen time can still block it.
        if (!z && j <= now) {
            LastSeenStore lastSeenStore = this.lastSeenStore;
            long lastSeen = ServiceLocator7.prefs(lastSeenStore.prefs)
                    .getLong(((PrefKeyFactory) ServiceLocator7.get(lastSeenStore.keyFactory))
                    .create(fbUserSession, PrefNamespace.USER, "stories_pref_/friend_requests_midcard_last_seen_timestamp", false), 0L);
            // A stored 0 means the card was never seen, so it is not treated as recent.
            if (lastSeen != 0L) {
                long elapsed = ServiceLocator7.now(lastSeenStore.clock) - lastSeen;
                // A negative elapsed time, from a clock that moved backwards, does not count as
                // recent. Multiplying by 3600000 turns hours into milliseconds: a value of 24
                // gives 86,400,000 ms, so a card seen 2 hours ago (7,200,000 ms) is still blocked.
                if (elapsed >= 0L && elapsed < (int) MathUtils.clampTo(CoroutineUtils.getLong(ServiceLocator7.mobileConfig(lastSeenStore.mobileConfig), 72626380852169360L), 720L) * 3600000L) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public StoryCardPageFragment createPanel(StoryRingSurface storyRingSurface, String str) {
        Preconditions2.checkNotNullArg(storyRingSurface);
        SeeMoreSheetHost seeMoreSheetHost = new SeeMoreSheetHost();
        Bundle newBundle = CollectionFactory.newBundle();
        newBundle.putString("launch_source", storyRingSurface.toString());
        seeMoreSheetHost.setArguments(newBundle);
        return seeMoreSheetHost;
    }

    @Override
    public String getPrimaryLabel() {
        return "friend_requests";
    }

    @Override
    public String page() {
        this.midcardVisible = false;
        this.shown = true;
        return "friend_requests";
    }

    @Override
    public void collapse() {
        this.pendingState = null;
        this.shown = false;
    }

    @Override
    public void dismiss() {
        this.midcardVisible = false;
    }

    @Override
    public void expand() {
        this.pendingState = null;
        this.shown = false;
        CoroutineScopes.cancel(null, this.scope);
    }

    @Override
    public boolean isBusy() {
        return CoroutineUtils.getBool(MobileConfigProvider.getMobileConfig(), 72344905875276542L);
    }

    @Override
    public boolean isCollapsed() {
        this.lastSeenStore.markSeen(this.userSession);
        return true;
    }

    @Override
    public boolean isVisible() {
        return this.midcardVisible && this.gate.isEnabled() && isRecentlyDismissed() == false;
    }

    @Override
    public Object obj(FlaggedSizeHolderAlt flaggedSizeHolderAlt, SuspendContinuation continuationImpl) {
        ResolveContinuation resolveContinuation;
        int label;
        if (continuationImpl instanceof ResolveContinuation && (resolveContinuation = (ResolveContinuation) continuationImpl).$t == 5 && ((label = resolveContinuation.label) & 0x80000000) != 0) {
            resolveContinuation.label = label - Integer.MIN_VALUE;
        } else {
            resolveContinuation = new ResolveContinuation(this, continuationImpl, 5);
        }
        Object current = resolveContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = resolveContinuation.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.illegalStateError();
            }
            flaggedSizeHolderAlt = (FlaggedSizeHolderAlt) resolveContinuation.holder;
            ResultUnwrapper2.throwOnFailure(current);
        } else {
            ResultUnwrapper2.throwOnFailure(current);
            // Cleared before the check, so a negative or failed check leaves the card hidden.
            this.midcardVisible = false;
            boolean z = flaggedSizeHolderAlt.visible;
            boolean z2 = flaggedSizeHolderAlt.enabled;
            // The holder is saved because the height is read from it after resuming.
            resolveContinuation.holder = flaggedSizeHolderAlt;
            resolveContinuation.label = 1;
            current = access$hasPendingRequests(this, resolveContinuation, z, z2);
            if (current == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        if (!CollectionFactory.isNonNull(current)) {
            return null;
        }
        this.midcardVisible = true;
        int hasPref = flaggedSizeHolderAlt.height;
        int i = CoroutineUtils.getInt(MobileConfigProvider.getMobileConfig(), 72626380852038286L);
        int i2 = CommonHelpers.getInt(MobileConfigProvider.getMobileConfig(), 72626380852103823L);
        BucketSpacing bucketSpacing = storyBucketSpacing;
        PanelConfig panelConfig = new PanelConfig();
        panelConfig.height = hasPref;
        panelConfig.threshold = i;
        panelConfig.limit = i2;
        panelConfig.dismissable = false;
        panelConfig.tag = null;
        panelConfig.spacing = bucketSpacing;
        panelConfig.showHeader = true;
        // A non-dismissable panel that shows a header, using the shared bucket spacing.
        panelConfig.source = "unread_messages";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return panelConfig;
    }

    @Override
    public void runWhenReady(Function0 function0) {
        function0.invoke();
    }

    /**
     * Entry point that inserts the card into pagedList near index i. It returns false at once if
     * the card is shown, a load is running or a slot is already pending. Otherwise it holds
     * loading true across the whole suspending fetchAndShow call.
     */
    public final Object requestShow(PagedList pagedList, SuspendContinuation continuationImpl, int i, boolean z, boolean z2) {
        RequestShowContinuation requestShowContinuation;
        int label;
        if (continuationImpl instanceof RequestShowContinuation && (requestShowContinuation = (RequestShowContinuation) continuationImpl).$t == 0 && ((label = requestShowContinuation.label) & 0x80000000) != 0) {
            requestShowContinuation.label = label - Integer.MIN_VALUE;
        } else {
            requestShowContinuation = new RequestShowContinuation(this, continuationImpl, 0);
        }
        Object condition = requestShowContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = requestShowContinuation.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.illegalStateError();
            }
            // On resume, a failure result is rethrown only after loading has been cleared, so one
            // error cannot leave requests blocked.
            try {
                ResultUnwrapper2.throwOnFailure(condition);
            } catch (Throwable th) {
                this.loading = false;
                throw th;
            }
        } else {
            ResultUnwrapper2.throwOnFailure(condition);
            if (!this.shown && this.loading == false && this.pendingState == null) {
                this.loading = true;
                try {
                    requestShowContinuation.list = null;
                    requestShowContinuation.position = i;
                    requestShowContinuation.useCache = z;
                    requestShowContinuation.allowFallback = z2;
                    requestShowContinuation.label = 1;
                    condition = access$fetchAndShow(this, pagedList, requestShowContinuation, i, z, z2);
                    if (condition == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Throwable th) {
                    this.loading = false;
                    throw th;
                }
            } else {
                return false;
            }
        }
        Boolean z3;
        try {
            // A result of the wrong type also clears loading before it propagates.
            z3 = (Boolean) condition;
        } catch (Throwable th2) {
            this.loading = false;
            throw th2;
        }
        this.loading = false;
        return z3;
    }
}
