/*
 * Decides which social inbox cue, if any, to show for one thread, and turns it into composer
 * results. updateRequest rebuilds the versioned CueRequestState under lock whenever the surface or
 * thread ids change; resetCue then clears per-slot results so updateCueState can publish a fresh,
 * de-duplicated cue state to cueSink. resolveItem and isRequestActive pick the cue for a thread
 * id, and buildCueResult and buildSuggestionResult shape it into a ScrollSource.
 * drainPendingUpdates runs background cue fetches under the updatePending and updateInFlight
 * flags, and addListener/removeListener keep the controller subscribed to ThreadEventBus only
 * while it has listeners.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptySet;

public final class SocialCueController {
    public CueFetcher cueFetcher;
    /**
     * Replaced as a whole under lock by updateRequest, while readers take the volatile reference
     * without locking; updateRequest dereferences it, so it must be non-null before the first
     * call.
     */
    public volatile CueRequestState currentRequest;
    public Boolean lastHasCue;
    /**
     * Holds the latest key each CueSlot reported since the last reset; a slot present with a null
     * value has reported that it has no cue.
     */
    public EnumMap requestsByType;
    public ServiceLocator7 context;
    public CueStateHolder cueSink;
    public AtomicBoolean cueEnabled;
    public LinkedHashSet listeners;
    /**
     * updateInFlight is held while drainPendingUpdates works or a fetch it started is outstanding;
     * updatePending asks for one more pass.
     */
    public AtomicBoolean updateInFlight;
    public AtomicBoolean updatePending;
    public ThreadKey threadKey;
    /**
     * Together with lastHasCue, this is the last state published to cueSink; resetCue sets both to
     * null so the next state is always published.
     */
    public ThreadSourceKey lastCue;
    public LazyValue4 headerCueFlag;
    public LazyValue4 ringSuppressionFlag;
    public LazyValue4 cueFetchFlag;
    public Function1 listenerFunction;
    public Object lock;
    public AccessChecker2 userSettings;
    public LazyValue4 inThreadCueFlag;
    public KnownThreadRegistry threadCache;
    public AuxService cueBinder;
    public SocialInboxRepository threadStore;
    public ThreadEventBus eventBus;
    /**
     * Last summary cue that resolveItem found, kept as a fallback when neither the request nor the
     * repository yields one.
     */
    public volatile Cue cachedSummary;
    public volatile StringListProvider pendingResults;
    public MailboxThreadSourceKey sourceKey;
    public volatile boolean summaryMode;

    /**
     * Returns the cue to show for thread id str under the given request, or null. In summary mode
     * on a THREAD_SUMMARY request it tries, in order, the request's summary cue, the repository's
     * cue for str, then the cached summary, and caches a hit from either of the first two.
     * Otherwise only the request's active-now cue can be returned, and only when its thread id
     * equals str.
     */
    public static final Cue resolveItem(CueRequestState cueRequestState, SocialCueController socialCueController, String str) {
        Cue cue2;
        boolean z;
        if (socialCueController.summaryMode && cueRequestState.surface == InboxSurface.THREAD_SUMMARY) {
            Cue cue = cueRequestState.summaryCue;
            if (cue != null && Preconditions2.areEqual(cue.threadId, str)) {
                socialCueController.cachedSummary = cue;
                return cue;
            }
            SocialInboxRepository socialInboxRepository = socialCueController.threadStore;
            Cue foundCue = socialInboxRepository.findCue(str);
            if (foundCue != null) {
                socialCueController.cachedSummary = foundCue;
                return foundCue;
            }
            cue2 = socialCueController.cachedSummary;
            if (cue2 == null || !Preconditions2.areEqual(cue2.threadId, str)) {
                return null;
            }
            String str2 = cue2.cueId;
            Preconditions2.checkNotNull(str2);
            // The cached cue is used only if its id is still among the engaged cues and the thread
            // is already recorded in threadCache; otherwise the result is null.
            if (!socialInboxRepository.engagedCues.contains(str2)) {
                return null;
            }
            z = socialCueController.threadCache.isKnownThread(socialCueController.threadKey);
        } else {
            cue2 = cueRequestState.activeNowCue;
            if (cue2 == null) {
                return null;
            }
            z = Preconditions2.areEqual(cue2.threadId, str);
        }
        if (z) {
            return cue2;
        }
        return null;
    }

    /**
     * Builds a request snapshot with its cues resolved up front. An active-now cue is taken from
     * the repository cache by str and dropped if the repository hides it. A summary cue is looked
     * up by str2, loaded when not cached, and dropped when its id is already engaged. Only the cue
     * matching the surface is looked up, so an ACTIVE_NOW_INBOX request never carries a summary
     * cue even when str2 is set.
     */
    public static final CueRequestState createRequest(SocialCueController socialCueController, InboxSurface inboxSurface, String str, String str2, long j) {
        Cue activeNowCue = null;
        if (inboxSurface == InboxSurface.ACTIVE_NOW_INBOX && str != null) {
            SocialInboxRepository socialInboxRepository = socialCueController.threadStore;
            activeNowCue = (Cue) socialInboxRepository.cueCache.cuesById.get(str);
            if (activeNowCue == null || socialInboxRepository.isCueHidden(activeNowCue.cueId)) {
                activeNowCue = null;
            }
        }
        Cue summaryCue = null;
        if (inboxSurface == InboxSurface.THREAD_SUMMARY && str2 != null) {
            SocialInboxRepository socialInboxRepository = socialCueController.threadStore;
            summaryCue = (Cue) socialInboxRepository.cueCache.cuesById.get(str2);
            if (summaryCue == null) {
                summaryCue = socialInboxRepository.loadCue(str2);
            }
            if (summaryCue != null) {
                String cueId = summaryCue.cueId;
                Preconditions2.checkNotNull(cueId);
                if (socialInboxRepository.engagedCues.contains(cueId)) {
                    summaryCue = null;
                }
            }
        }
        CueRequestState cueRequestState = new CueRequestState();
        cueRequestState.surface = inboxSurface;
        cueRequestState.activeNowThreadId = str;
        cueRequestState.summaryThreadId = str2;
        cueRequestState.activeNowCue = activeNowCue;
        cueRequestState.summaryCue = summaryCue;
        cueRequestState.version = j;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return cueRequestState;
    }

    /**
     * Produces a cue result only for an active request whose row carries a non-empty thread id
     * that resolves to a cue; every other case returns null.
     */
    public static final ScrollSource buildCueResult(CueRequestState cueRequestState, SocialCueController socialCueController, StringListProvider stringListProvider) {
        if (isRequestActive(cueRequestState, socialCueController)) {
            ReceiverFunctionReference receiverFunctionReference = new ReceiverFunctionReference(socialCueController, 9);
            LazyComponentFactory lazyComponentFactory = LazyComponentFactory.create(cueRequestState, socialCueController, 38);
            PlayerTask playerTask = PlayerTask.create(socialCueController, 8);
            Number number = CueResults.findCueIndex(stringListProvider);
            if (number != null) {
                int index = number.intValue();
                String threadId = stringListProvider.getString(index);
                if (threadId.length() > 0) {
                    Cue cueResolveItem = resolveItem(cueRequestState, socialCueController, threadId);
                    if (cueResolveItem == null) {
                        return null;
                    }
                    AbstractCqlRow abstractCqlRow = (AbstractCqlRow) stringListProvider;
                    // The first string comes from column 5 of the row and falls back to readText,
                    // while the second is readText itself, so when column 5 is empty both carry
                    // the same text; empty strings become null either way.
                    String string = abstractCqlRow.resultSet.getString(index, 5);
                    if (string == null || string.length() <= 0) {
                        string = AbstractCqlRow.readText(abstractCqlRow, index);
                        if (string == null || string.length() <= 0) {
                            string = null;
                        }
                    }
                    String text = AbstractCqlRow.readText(abstractCqlRow, index);
                    if (text == null || text.length() <= 0) {
                        text = null;
                    }
                    return CueResults.build(cueResolveItem, string, text, receiverFunctionReference, lazyComponentFactory, playerTask);
                }
            }
        }
        return null;
    }

    /**
     * Builds the header suggestion card for the resolved cue, or returns null. Besides an active
     * request and a resolvable cue, it needs a ScreenType, a non-blank label, and either summary
     * mode on a summary request or inThreadCueFlag. It also needs headerCueFlag, and
     * ringSuppressionFlag then blocks only restricted cues whose thread setting is true.
     */
    public static final ScrollSource buildSuggestionResult(CueRequestState cueRequestState, SocialCueController socialCueController, StringListProvider stringListProvider) {
        boolean z = false;
        if (!isRequestActive(cueRequestState, socialCueController)) {
            return null;
        }
        Number number = CueResults.findCueIndex(stringListProvider);
        if (number != null) {
            String threadId = stringListProvider.getString(number.intValue());
            if (threadId.length() > 0) {
                Cue cueResolveItem = resolveItem(cueRequestState, socialCueController, threadId);
                if (cueResolveItem == null) {
                    return null;
                }
                if (cueResolveItem.isRestricted()) {
                    // z becomes true only for a restricted cue whose thread setting is on, and it
                    // is used solely to let ringSuppressionFlag hide the card.
                    z = ProviderFactory.isTrue(UserSettingsProvider.INSTANCE.getThreadSetting(socialCueController.threadKey));
                }
                ScreenType screenType = ScreenType.fromCue(cueResolveItem);
                if (screenType != null) {
                    String title = cueResolveItem.title;
                    if (title == null || title.length() <= 0) {
                        title = null;
                    }
                    // Posts and check-ins use the title; other cues prefer the display name
                    String str;
                    // For example, a POST with title "T" and display name "A" is labelled "T". A
                    // cue of another type with display name "A" is labelled "A". With no title,
                    // the label falls back to the cue text, and blank text returns null.
                    if (screenType == ScreenType.POST || screenType == ScreenType.CHECK_IN || (str = cueResolveItem.displayName) == null || str.length() <= 0) {
                        str = title;
                        if (title == null) {
                            str = cueResolveItem.text;
                            if (str == null || StringUtils.isBlank(str)) {
                                return null;
                            }
                        }
                    }
                    if ((socialCueController.summaryMode && cueRequestState.surface == InboxSurface.THREAD_SUMMARY) || RuntimeHelpers.isTrue(socialCueController.inThreadCueFlag)) {
                        if (RuntimeHelpers.isTrue(socialCueController.headerCueFlag)) {
                            if (!z || !CollectionFactory.asBoolean(socialCueController.ringSuppressionFlag.getValue())) {
                                SuggestionType type = SuggestionType.SOCIAL_INBOX_CUE_HEADER;
                                CueCardData cueCardData = new CueCardData(null, null, null, type, LazyMode.HEADER, null, null,
                                        "", null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        0L);
                                List listSingletonList = Collections.singletonList(cueCardData);
                                ScreenType iconScreenType = ScreenType.fromCue(cueResolveItem);
                                // Icon type and size both come from the cue's media state combined
                                // with its screen type, and each is null when fromCue yields no
                                // screen type.
                                IconType iconType = iconScreenType != null ? IconMapper.toIconType(CueTypeMapper.resolve(cueResolveItem.mediaState, iconScreenType)) : null;
                                ScreenType sizeScreenType = ScreenType.fromCue(cueResolveItem);
                                IconSize iconSize = sizeScreenType != null ? IconMapper.toIconSize(CueTypeMapper.resolve(cueResolveItem.mediaState, sizeScreenType)) : null;
                                String str2 = cueResolveItem.displayName;
                                if (str2 == null || str2.length() <= 0) {
                                    str2 = cueResolveItem.text;
                                }
                                // The secondary line is dropped when empty or equal to the label.
                                // For example, a cue of another type with display name "A" is
                                // labelled "A", so "A" here becomes null.
                                if (str2 == null || str2.length() <= 0 || str2.equals(str)) {
                                    str2 = null;
                                }
                                String str3 = cueResolveItem.cueId;
                                String cueTypeValue = cueResolveItem.cueType.rawValue;
                                if (cueTypeValue.length() <= 0) {
                                    cueTypeValue = null;
                                }
                                Number number2 = cueResolveItem.authorId;
                                String authorId = null;
                                if (number2 != null) {
                                    long jLongValue = number2.longValue();
                                    // Only a positive author id is passed on, as a decimal string;
                                    // zero, negative and null ids become null.
                                    if (jLongValue > 0) {
                                        authorId = String.valueOf(jLongValue);
                                    }
                                }
                                String sourceName = cueResolveItem.sourceName;
                                Double d = cueResolveItem.score;
                                StateEnum stateEnum = cueResolveItem.mediaState;
                                String strName = stateEnum != null ? stateEnum.name() : null;
                                String str4 = cueResolveItem.threadId;
                                return new ScrollSource(iconType, iconSize, new ComposerThreadInfo(null, d, null, str, str2, null, null, null, null, null, null, null, null, null, null, str4, null, str3, cueTypeValue, authorId, sourceName, strName, null, null, false), str, null, listSingletonList, 0L);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Records one slot's key and publishes the combined state to cueSink when it changes; nothing
     * happens while cueSink is null. EnumMap values iterate in slot declaration order, so the
     * earliest slot holding a key decides the cue.
     */
    public static final void updateCueState(CueSlot cueSlot, SocialCueController socialCueController, ThreadSourceKey threadSourceKey) {
        CueStateHolder cueStateHolder = socialCueController.cueSink;
        if (cueStateHolder != null) {
            EnumMap enumMap = socialCueController.requestsByType;
            enumMap.put(cueSlot, threadSourceKey);
            // The first non-null cue wins; with none, the state is only decided once every slot has reported
            ThreadSourceKey current;
            Iterator it = IteratorUtil.valuesOf(enumMap).iterator();
            while (true) {
                if (!it.hasNext()) {
                    current = null;
                    break;
                }
                current = (ThreadSourceKey) it.next();
                if (current != null) {
                    break;
                }
            }
            Boolean hasCue;
            if (current != null) {
                hasCue = Boolean.TRUE;
            } else {
                // For example, if CueSlot.ALL holds two slots, a first null report leaves the map
                // at size 1 and returns; the second null report brings it to 2 and publishes FALSE
                // with a null key.
                if (enumMap.size() != CueSlot.ALL.size()) {
                    return;
                }
                hasCue = Boolean.FALSE;
            }
            // Skipping identical repeats means cueSink sees each distinct state once until
            // resetCue clears the memory.
            if (hasCue.equals(socialCueController.lastHasCue) && Preconditions2.areEqual(current, socialCueController.lastCue)) {
                return;
            }
            socialCueController.lastHasCue = hasCue;
            socialCueController.lastCue = current;
            CueStateHolder.publish(cueStateHolder, current);
        }
    }

    /**
     * Runs queued cue updates one pass at a time. A pass starts only when updatePending is set and
     * updateInFlight can be acquired, and it clears updatePending first, so a request arriving
     * mid-pass causes another loop iteration. A pass either starts an asynchronous fetch and
     * returns still holding updateInFlight, or releases the flag and loops to check for more work.
     */
    public static final void drainPendingUpdates(SocialCueController socialCueController) {
        while (true) {
            AtomicBoolean updatePending = socialCueController.updatePending;
            if (!updatePending.get()) {
                return;
            }
            AtomicBoolean updateInFlight = socialCueController.updateInFlight;
            if (!ProviderFactory.tryAcquire(updateInFlight)) {
                return;
            }
            updatePending.set(false);
            fetch:
            {
                try {
                    StringListProvider stringListProvider = socialCueController.pendingResults;
                    if (stringListProvider != null) {
                        Number number = CueResults.findCueIndex(stringListProvider);
                        if (number != null) {
                            String threadId = stringListProvider.getString(number.intValue());
                            // A null provider, a missing cue index or an empty thread id ends the
                            // pass without fetching.
                            if (threadId.length() > 0) {
                                CueRequestState cueRequestState = socialCueController.currentRequest;
                                CueRequestState cueRequestState2 = socialCueController.currentRequest;
                                Cue suggestion;
                                resolve:
                                {
                                    Cue resolved;
                                    if (isRequestActive(cueRequestState2, socialCueController)) {
                                        resolved = resolveItem(cueRequestState2, socialCueController, threadId);
                                        // A known thread discards the resolved cue. For an unknown
                                        // thread, the resolved cue is used directly when the
                                        // request has an active-now cue or the resolved cue is the
                                        // request's own summary cue. Otherwise the repository's
                                        // cue for the thread is preferred, with the resolved cue
                                        // as fallback, and with neither the pass ends.
                                        if (resolved != null && !socialCueController.threadCache.isKnownThread(socialCueController.threadKey)) {
                                            if (cueRequestState.activeNowCue != null || resolved.equals(cueRequestState.summaryCue)) {
                                                suggestion = resolved;
                                                break resolve;
                                            }
                                        } else {
                                            resolved = null;
                                        }
                                    } else {
                                        resolved = null;
                                    }
                                    suggestion = socialCueController.threadStore.findCue(threadId);
                                    if (suggestion == null) {
                                        if (resolved == null) {
                                            break fetch;
                                        }
                                        suggestion = resolved;
                                    }
                                }
                                Number number2 = suggestion.authorId;
                                long userId;
                                // Missing or non-positive ids become 0; a fetch needs at least one
                                // non-zero id and cueFetchFlag, otherwise the pass ends without
                                // fetching.
                                if (number2 == null || (userId = number2.longValue()) <= 0L) {
                                    userId = 0L;
                                }
                                long otherUserId = socialCueController.threadKey.firstUserId;
                                if (otherUserId <= 0L) {
                                    otherUserId = 0L;
                                }
                                if ((userId != 0L || otherUserId != 0L) && RuntimeHelpers.isTrue(socialCueController.cueFetchFlag)) {
                                    ListenableFuture future;
                                    try {
                                        // The fetch is bounded by a timeout of 500 on the
                                        // controller's executor; a RuntimeException while starting
                                        // it is logged and ends the pass, which releases
                                        // updateInFlight.
                                        future = FutureCallbacks.withTimeout(socialCueController.cueFetcher.fetch(suggestion.cueId, userId, otherUserId), ServiceLocator7.getExecutor(socialCueController.context), 500L);
                                    } catch (RuntimeException e) {
                                        Logger4.logError("SocialInboxInThreadCueArbiter", StringTable11.getString(1236), e);
                                        break fetch;
                                    }
                                    FutureCallbacks.addCallback(new CueCallback(suggestion, socialCueController, userId, otherUserId), future);
                                    // updateInFlight stays set while the fetch is pending
                                    return;
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Any failure releases updateInFlight before propagating, so later drains can
                    // still acquire it.
                    updateInFlight.set(false);
                    throw e;
                }
            }
            // Reached when the pass found nothing to fetch or could not start a fetch, after which
            // the loop rechecks updatePending.
            updateInFlight.set(false);
        }
    }

    /**
     * Clears slot results, the published-state memory and cueSink. For an inactive request it then
     * reports null for every slot at once, so updateCueState publishes a definite no-cue state; an
     * active request instead waits for real slot reports. Does nothing while cueSink is null.
     */
    public static final void resetCue(SocialCueController socialCueController) {
        CueStateHolder cueStateHolder = socialCueController.cueSink;
        if (cueStateHolder != null) {
            socialCueController.requestsByType.clear();
            socialCueController.lastHasCue = null;
            socialCueController.lastCue = null;
            cueStateHolder.clear();
            if (isRequestActive(socialCueController.currentRequest, socialCueController)) {
                return;
            }
            Iterator it = CueSlot.ALL.iterator();
            while (it.hasNext()) {
                updateCueState((CueSlot) it.next(), socialCueController, null);
            }
        }
    }

    /**
     * A request is active in summary mode on a THREAD_SUMMARY surface whatever its cues; otherwise
     * it is active only when it carries an active-now cue.
     */
    public static final boolean isRequestActive(CueRequestState cueRequestState, SocialCueController socialCueController) {
        if (!socialCueController.summaryMode || cueRequestState.surface != InboxSurface.THREAD_SUMMARY) {
            if (cueRequestState.activeNowCue == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces the current request and resets cue state, returning true. The exception is when z
     * is set and the surface and both thread ids match the current request; then nothing changes
     * and it returns false. With z false the request is always rebuilt.
     */
    public static final boolean updateRequest(SocialCueController socialCueController, InboxSurface inboxSurface, String str, String str2, boolean z) {
        boolean z2 = false;
        synchronized (socialCueController.lock) {
            CueRequestState cueRequestState = socialCueController.currentRequest;
            if (!z || cueRequestState.surface != inboxSurface || !Preconditions2.areEqual(cueRequestState.activeNowThreadId, str) || !Preconditions2.areEqual(cueRequestState.summaryThreadId, str2)) {
                // summaryMode is computed on the first THREAD_SUMMARY request and only ever turned
                // on here; once true it is not re-evaluated.
                if (!socialCueController.summaryMode && inboxSurface == InboxSurface.THREAD_SUMMARY) {
                    socialCueController.summaryMode = socialCueController.threadStore.isSummaryEnabled() && socialCueController.userSettings.isEnabled();
                }
                // Each rebuild carries the previous version plus one, so a request at version 4 is
                // replaced by one at version 5.
                long j = socialCueController.currentRequest.version + 1;
                CueRequestState cueRequestStateCreateRequest = createRequest(socialCueController, inboxSurface, str, str2, j);
                socialCueController.currentRequest = cueRequestStateCreateRequest;
                // Resetting inside the same lock keeps the new request and its cleared slot state
                // in step.
                resetCue(socialCueController);
                z2 = true;
            }
        }
        return z2;
    }

    /**
     * Adds a listener. The first one subscribes listenerFunction to eventBus for sourceKey, and if
     * the bus already holds a value for that key that this function has not received, it delivers
     * that value at once while both locks are held. Locks are taken in the order listeners, then
     * subscribersByKey.
     */
    public final void addListener(Function0 function0) {
        Preconditions2.checkNotNull(function0);
        LinkedHashSet linkedHashSet = this.listeners;
        synchronized (linkedHashSet) {
            boolean zIsEmpty = linkedHashSet.isEmpty();
            linkedHashSet.add(function0);
            if (zIsEmpty) {
                // The first listener subscribes this controller to the thread's events
                ThreadEventBus threadEventBus = this.eventBus;
                MailboxThreadSourceKey key = this.sourceKey;
                Function1 function1 = this.listenerFunction;
                Preconditions2.checkNotNull(key);
                Preconditions2.checkNotNullValue(function1);
                AbstractMap subscribers = threadEventBus.subscribersByKey;
                synchronized (subscribers) {
                    java.util.Set set = (java.util.Set) subscribers.get(key);
                    subscribers.put(key, SetHelpers.plus(function1, set == null ? EmptySet.INSTANCE : set));
                    ThreadValue latestValue = (ThreadValue) threadEventBus.latestValuesByKey.get(key);
                    AbstractMap weakListeners = threadEventBus.weakListenersByKey;
                    Object listenerMap = weakListeners.get(key);
                    if (listenerMap == null) {
                        listenerMap = new WeakHashMap<>();
                        weakListeners.put(key, listenerMap);
                    }
                    AbstractMap deliveredValues = (WeakHashMap) listenerMap;
                    // Identity comparison against the weak delivery record avoids handing the same
                    // value object to the function twice.
                    if (latestValue != null && deliveredValues.get(function1) != latestValue) {
                        deliveredValues.put(function1, latestValue);
                        function1.invoke(latestValue);
                    }
                }
            }
        }
    }

    /**
     * Removing the last listener unsubscribes listenerFunction. If that leaves no subscriber for
     * the key, the bus also forgets its latest value and delivery records, so a later subscriber
     * gets no replay until the next publish. Removing a listener that is not present does nothing.
     */
    public final void removeListener(Function0 function0) {
        Preconditions2.checkNotNull(function0);
        LinkedHashSet linkedHashSet = this.listeners;
        synchronized (linkedHashSet) {
            if (linkedHashSet.remove(function0) && linkedHashSet.isEmpty()) {
                ThreadEventBus threadEventBus = this.eventBus;
                MailboxThreadSourceKey key = this.sourceKey;
                Function1 function1 = this.listenerFunction;
                Preconditions2.checkNotNull(key);
                Preconditions2.checkNotNullValue(function1);
                AbstractMap subscribers = threadEventBus.subscribersByKey;
                synchronized (subscribers) {
                    java.util.Set set = (java.util.Set) subscribers.get(key);
                    java.util.Set remaining = SetHelpers.minus(function1, set == null ? EmptySet.INSTANCE : set);
                    if (remaining.isEmpty()) {
                        subscribers.remove(key);
                        threadEventBus.latestValuesByKey.remove(key);
                        threadEventBus.weakListenersByKey.remove(key);
                    } else {
                        subscribers.put(key, remaining);
                    }
                }
            }
        }
    }

    /**
     * Returns false at once for a thread already recorded in threadCache. Otherwise it scans the
     * repository's cue for str, followed by the engaged cues mapped and filtered through
     * repository method references. At the first cue on thread str that CueMatcher accepts for
     * str2 and str3, it returns the mobile config check, and no match gives false.
     */
    public final boolean hasMatchingCue(String str, String str2, String str3) {
        boolean z = false;
        if (this.threadCache.isKnownThread(this.threadKey)) {
            return z;
        }
        SocialInboxRepository socialInboxRepository = this.threadStore;
        MultiIterable cues = ListUtils.asSequence(NullableLists.listOfNotNull(socialInboxRepository.findCue(str)));
        MultiIterable engagedCues = ListUtils.asSequence(ListUtils.toList(socialInboxRepository.engagedCues.snapshot()));
        ObservableBuilder mappedCues = SequenceUtils.mapValues(new MethodRefAdapter(socialInboxRepository, 18), engagedCues);
        for (Iterator it = SequenceUtils.concat(cues, SequenceUtils.filterValues(new MethodRefAdapter(socialInboxRepository, 19), mappedCues)).iterator(); it.hasNext();) {
            Cue cue = (Cue) it.next();
            if (str.equals(cue.threadId)) {
                CueMatcher cueMatcher = CueMatcher.INSTANCE;
                CueTypeValue cueType = cue.cueType;
                if (cueMatcher.matches(cue.mediaState, cueType, str2, str3)) {
                    if (ConfigChecks.isEnabled(this.userSettings.mobileConfig, 2378187253666495415L)) {
                        z = true;
                    }
                    return z;
                }
            }
        }
        return z;
    }
}
