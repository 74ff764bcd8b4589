/*
 * Receives values from several coroutine flows through one emit entry point, and the id given at
 * construction picks which handler runs and how the five untyped fields are cast. The handlers
 * cover six jobs: an autofill card-save result, a first-payload performance marker, building
 * display sections, resolving a thread theme, applying a forward rate limit, and reordering a list
 * so items with equal keys are spread apart. Handlers that can suspend are written as explicit
 * state machines. They store their locals in a continuation object, set its label and return the
 * suspended marker, then continue from that label when resumed. State that must outlive one
 * emission is kept in the holder objects passed in, such as object references, boolean flags and
 * live data, which the calling code reads.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.os.SystemClock;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.browser.lite.extensions.autofill.base.actionhandler.vault.VaultActionHandler;
import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.aibot.repository.MetaAiRepository;
import com.facebook.messaging.sharing.broadcastflow.model.SendButtonStates;
import com.facebook.messaging.sharing.broadcastflow.model.SendState;
import com.facebook.messaging.wellbeing.harmfulcontent.forward.ratelimit.common.data.ForwardRateLimitInfo;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;
import com.fbpay.w3c.CardDetails;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Instances hold nothing mutable of their own; anything that must survive between emissions lives
 * in the holder objects passed to the constructor, so one instance can receive many values from
 * the same flow.
 */
public final class ThreadStateCollector implements FlowEmitter2 {
    /**
     * Chooses the handler in emit: 0 card save, 1 first payload, 2 sections, 3 theme, 4 rate
     * limit, and any other value the item reordering.
     */
    public final int $anon$id;
    /**
     * The five Object fields have no fixed type; each handler casts them to what it needs, so a
     * field means something different per id, and a wrong pairing of id and arguments fails with a
     * ClassCastException when the handler first runs.
     */
    public final Object $context;
    public final Object action;
    public final Object delegate;
    public final Object repository;
    public final Object stateHolder;

    /**
     * The parameter order differs from the field order: context, stateHolder, repository, action,
     * then delegate, and callers must keep this order for the casts in the handlers to line up.
     */
    public ThreadStateCollector(int anon$id, Object context, Object stateHolder, Object repository, Object action, Object delegate) {
        this.$anon$id = anon$id;
        this.stateHolder = stateHolder;
        this.action = action;
        this.delegate = delegate;
        this.repository = repository;
        this.$context = context;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Cases 0, 1 and 3 fall out of the switch and return Unit, and case 1 can also return
        // early; cases 2, 4 and the default return their helper's result directly, which may be
        // the suspended marker.
        switch (this.$anon$id) {
            case 0:
                {
                    MessageSender4 messsageLoadingStatus = (MessageSender4) obj;
                    MutableLiveData liveData;
                    // Only a success carrying exactly true counts as saved; a success carrying
                    // anything else drops through to the failure check below.
                    if (MessageSender4.isSuccess(messsageLoadingStatus)) {
                        Boolean booleanTrue = CollectionFactory.booleanTrue();
                        if (Preconditions2.areEqual(messsageLoadingStatus.value, booleanTrue)) {
                            AutofillService2 checkoutContext = (AutofillService2) this.delegate;
                            // The checkout context is prepared before its notifier and session id
                            // are read for the log event.
                            VaultActionHandler.prepare(checkoutContext);
                            Notifier3 lastKnownActiveNotifier = checkoutContext.notifier;
                            String sessionId = checkoutContext.checkout.config.sessionId;
                            PromptSource promptSource = PromptSource.Payment;
                            // The logged field list is the key set of the fields parsed from the
                            // card details, passed through toSafeList.
                            List safeList = ListUtils2.toSafeList(CardFieldMapper.parseFields(CardFieldMapper.fromCardDetails((CardDetails) this.$context)).keySet());
                            SaveContext saveContext = (SaveContext) this.repository;
                            Integer code = IntConstants.DEFAULT_CODE;
                            AutofillSaveEvents.logSaveToast(promptSource, saveContext, (PromptTypeModel) this.action, lastKnownActiveNotifier, code, sessionId, null, safeList, false);
                            liveData = (MutableLiveData) this.stateHolder;
                            // postValue can be called from any thread; observers see success(true)
                            // only after the toast event has been logged.
                            liveData.postValue(MessageSender4.success(booleanTrue));
                            break;
                        }
                    }
                    // The failure branch runs for a failure status or for any status whose value
                    // equals false; anything else, such as a success with a null value, posts
                    // nothing and logs nothing.
                    if (!MessageSender4.isFailure(messsageLoadingStatus) && !Preconditions2.areEqual(messsageLoadingStatus.value, CollectionFactory.booleanFalse())) {
                        break;
                    }
                    AutofillService2 checkoutContext2 = (AutofillService2) this.delegate;
                    Notifier3 lastKnownActiveNotifier2 = checkoutContext2.notifier;
                    String sessionId2 = checkoutContext2.checkout.config.sessionId;
                    PromptSource promptSource2 = PromptSource.Payment;
                    List safeList2 = ListUtils2.toSafeList(CardFieldMapper.parseFields(CardFieldMapper.fromCardDetails((CardDetails) this.$context)).keySet());
                    Throwable error = messsageLoadingStatus.error;
                    // The error can be null, for example when a success carried false, and the
                    // logged message is then null too.
                    String errorMessage = error != null ? error.getMessage() : null;
                    SaveContext saveContext2 = (SaveContext) this.repository;
                    Integer code2 = IntConstants.DEFAULT_CODE;
                    AutofillSaveEvents.logSaveResult(promptSource2, saveContext2, (PromptTypeModel) this.action, lastKnownActiveNotifier2, null, null, code2, sessionId2, null, errorMessage, safeList2);
                    liveData = (MutableLiveData) this.stateHolder;
                    // Observers get a failure carrying the same throwable, which may be null.
                    liveData.postValue(MessageSender4.failure(null, error));
                    break;
                }
            case 1:
                {
                    ObjectFlagsHolder objectFlagsHolder = (ObjectFlagsHolder) obj;
                    // The flag stays true until the first value arrives; clearing it here makes
                    // the marker below fire at most once per holder.
                    BooleanHolder firstPayloadPending = (BooleanHolder) this.$context;
                    if (firstPayloadPending.element) {
                        firstPayloadPending.element = false;
                        DeWHolder deWHolder = (DeWHolder) this.repository;
                        if (deWHolder != null) {
                            SocialProfileFetchTracker tracker = (SocialProfileFetchTracker) this.stateHolder;
                            MarkerLogger markerLogger = deWHolder.marker;
                            // The marker point is logged only when the holder's logger is the
                            // tracker's own logger, so a holder tied to another logger is skipped
                            // without error.
                            if (markerLogger == tracker.logger) {
                                // The enum ordinal selects the marker name; any ordinal above 1
                                // throws, so a new enum constant needs its own branch here.
                                switch (deWHolder.dew.ordinal()) {
                                    case 0:
                                        markerLogger.markerPoint("social_profile_header_first_payload");
                                        break;
                                    case 1:
                                        markerLogger.markerPoint("social_profile_activity_first_payload");
                                        break;
                                    default:
                                        throw ExceptionFactory.noWhenBranchMatched();
                                }
                            }
                        }
                    }
                    ((ObjectRef) this.action).element = objectFlagsHolder.item;
                    // Returning the suspended marker lets the downstream collector slow this flow
                    // down; otherwise the handler completes with Unit.
                    Object objEmit = ((FlowEmitter2) this.delegate).emit(objectFlagsHolder, continuation);
                    if (objEmit == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return objEmit;
                    }
                    break;
                }
            case 2:
                return emitSections((ObjectFlagsHolder) obj, continuation);
            case 3:
                {
                    CoroutineBinder coroutineBinder = (CoroutineBinder) obj;
                    // A null value is ignored and leaves the waiting continuation unresumed.
                    if (coroutineBinder != null) {
                        ThreadThemeInfo threadThemeInfo = coroutineBinder.themeInfo;
                        // A theme with no badged label and an id of 0 is treated as unset.
                        if (threadThemeInfo.m4eBadgedLabel == null && threadThemeInfo.id == 0) {
                            // For an unset theme outside the Meta AI non-canonical family nothing
                            // happens, so the continuation keeps waiting for a later value.
                            if (!((MailboxThreadSourceKey) this.repository).threadKey.isMetaAiNonCanonicalFamily()) {
                                break;
                            }
                            // No theme set: build a default theme for the thread
                            Preconditions2.checkNotNull(this.$context);
                            ServiceRegistry.get(83052);
                            int resolveColor = ColorSchemeConfig2.createDefault().resolveColor(IntConstants.THEME_COLOR);
                            boolean enabled = ColorSchemeConfig2.createDefault().isEnabled();
                            ThemeBuilder themeBuilder = new ThemeBuilder();
                            ThemeModeResolver resolver = ThemeModeDefaults.RESOLVER;
                            // The mode follows the enabled flag of one default config instance and
                            // the color comes from another; the theme id is the same fixed value
                            // for every default theme.
                            themeBuilder.mode = ThemeModeResolver.fromEnabled(enabled);
                            themeBuilder.themeId = 1445431836365195L;
                            themeBuilder.colorValue = resolveColor;
                            threadThemeInfo = new ThreadThemeInfo(themeBuilder);
                        } else {
                            ((MetaAiRepository) this.stateHolder).cachedThemeInfo = threadThemeInfo;
                        }
                        ((Continuation) this.action).resumeWith(threadThemeInfo);
                        // After one resume the job is cancelled so no further values arrive; only
                        // a theme that was actually set is cached in the repository, never the
                        // default one.
                        JobUtils.cancel(null, (Job) this.delegate);
                    }
                    break;
                }
            case 4:
                return handleRateLimit((MailboxNullable) obj, continuation);
            default:
                return dedupeItems((List) obj, continuation);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds and emits a sections update for one holder. The holder's two flags and the shared
     * pair of flags decide whether to skip, show, or show with more coming. The section result is
     * loaded once through the action function and cached in the reference in $context. Label 1
     * marks a resumption after that load, label 2 one after the downstream emit.
     */
    public final Object emitSections(ObjectFlagsHolder holder, Continuation continuation) {
        FlowContinuation flowContinuation;
        int pendingLabel;
        // Reuse the caller's continuation when this is a resumption
        if (continuation instanceof FlowContinuation && (flowContinuation = (FlowContinuation) continuation).kind == 3 && ((pendingLabel = flowContinuation.label) & 0x80000000) != 0) {
            flowContinuation.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            flowContinuation = new FlowContinuation(this, continuation, 3);
        }
        Object $result = flowContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = flowContinuation.label;
        Object mode;
        SectionResult sectionResult;
        ObjectRef resultRef;
        // Label 0 is a first run, 1 follows the loader, 2 follows the emit; any other label
        // throws.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel != 2) {
                    throw ExceptionFactory.resumeBeforeInvoke();
                }
                // After the downstream emit resumes, only a failure is left to rethrow; the work
                // is done.
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            }
            // On resumption after the loader, the holder and mode saved before suspending are
            // restored and the loaded result is cached so later emissions skip the loader.
            mode = flowContinuation.savedMode;
            holder = (ObjectFlagsHolder) flowContinuation.savedHolder;
            ResultKt.throwOnFailure($result);
            resultRef = (ObjectRef) this.$context;
            sectionResult = (SectionResult) $result;
            resultRef.element = sectionResult;
        } else {
            ResultKt.throwOnFailure($result);
            BoolPairHolder2 flags = (BoolPairHolder2) this.stateHolder;
            boolean newFirstValue = holder.flagA;
            boolean newInitialValue = holder.flagB;
            // Trace: flags.first true with flagB false gives SKIP and leaves the flags alone. With
            // flags.first false, flagA false, flagB false and flags.second true, the mode is
            // SHOW_MORE_COMING. With flagA true the mode is SHOW and flags.first becomes true, so
            // later values are skipped until one arrives with flagB true.
            if (flags.first && !newInitialValue) {
                mode = DisplayMode.SKIP;
            } else {
                flags.first = newFirstValue;
                if (!newFirstValue && !newInitialValue && flags.second) {
                    mode = DisplayMode.SHOW_MORE_COMING;
                } else {
                    mode = DisplayMode.SHOW;
                }
            }
            if (mode == DisplayMode.SKIP) {
                return Unit.INSTANCE;
            }
            // The loaded result is shared through the reference in $context, so the loader runs
            // only while that reference is still null.
            sectionResult = (SectionResult) ((ObjectRef) this.$context).element;
            if (sectionResult == null) {
                Function1 function1 = (Function1) this.action;
                // Holder and mode are saved because locals are lost if the loader suspends; label
                // 1 routes the resumption to the branch above.
                flowContinuation.savedHolder = holder;
                flowContinuation.savedMode = mode;
                flowContinuation.label = 1;
                $result = function1.invoke(flowContinuation);
                if ($result == suspended) {
                    return suspended;
                }
                resultRef = (ObjectRef) this.$context;
                sectionResult = (SectionResult) $result;
                resultRef.element = sectionResult;
            }
        }
        FlowEmitter2 flowEmitter2 = (FlowEmitter2) this.delegate;
        // The section list is rebuilt on every emission from the holder's value and the cached
        // result, and a null list fails the check below.
        List sections = ((SectionBuilder) this.repository).build((SectionInput) holder.value, sectionResult);
        boolean z = mode == DisplayMode.SHOW_MORE_COMING;
        Preconditions2.checkNotNull(sections);
        SectionsUpdate sectionsUpdate = new SectionsUpdate();
        sectionsUpdate.sections = sections;
        sectionsUpdate.showMore = z;
        // A write to a volatile field orders the stores into the update above before it is handed
        // on.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Label 2 makes a resumption after the downstream emit finish at once.
        FlowContinuation.clearAndSetLabel(flowContinuation, 2);
        if (flowEmitter2.emit(sectionsUpdate, flowContinuation) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads row 0 of the batch result: column 2 says whether sending is limited, column 1 holds
     * the count, and columns 4 and 5 hold the two time strings. When all are present it waits 100
     * ms, then dispatches the rate limit info and marks every sendable button as limited.
     */
    public final Object handleRateLimit(MailboxNullable mailboxNullable, Continuation continuation) {
        MailboxContinuation mailboxContinuation;
        int pendingLabel;
        if (continuation instanceof MailboxContinuation && (mailboxContinuation = (MailboxContinuation) continuation).kind == 3 && ((pendingLabel = mailboxContinuation.label) & 0x80000000) != 0) {
            mailboxContinuation.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            mailboxContinuation = new MailboxContinuation(this, continuation, 3);
        }
        Object $result = mailboxContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = mailboxContinuation.label;
        int count;
        String resetTime;
        String keepUntil;
        ThreadKey threadKey;
        MigColorScheme scheme;
        View view;
        SaveState saveState;
        ActionContext actionContext;
        // Only label 1 is valid on resumption, reached after the delay, and every value is
        // restored from the continuation.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw ExceptionFactory.resumeBeforeInvoke();
            }
            count = mailboxContinuation.savedCount;
            resetTime = (String) mailboxContinuation.savedResetTime;
            keepUntil = (String) mailboxContinuation.savedKeepUntil;
            threadKey = (ThreadKey) mailboxContinuation.savedThreadKey;
            scheme = (MigColorScheme) mailboxContinuation.savedScheme;
            view = (View) mailboxContinuation.savedView;
            saveState = (SaveState) mailboxContinuation.savedSaveState;
            actionContext = (ActionContext) mailboxContinuation.savedActionContext;
            ResultKt.throwOnFailure($result);
        } else {
            ResultKt.throwOnFailure($result);
            SuspendContinuationBatchValue suspendContinuationBatchValue = (SuspendContinuationBatchValue) mailboxNullable.value;
            // A null value means no result; nothing changes, pendingSave included.
            if (suspendContinuationBatchValue == null) {
                return Unit.INSTANCE;
            }
            actionContext = (ActionContext) this.delegate;
            saveState = (SaveState) this.stateHolder;
            view = (View) this.repository;
            scheme = (MigColorScheme) this.$context;
            threadKey = (ThreadKey) this.action;
            // When column 2 is false the thread is not limited; the pending save flag is cleared
            // and nothing else changes.
            if (!suspendContinuationBatchValue.resultSet.getBoolean(0, 2)) {
                saveState.pendingSave = false;
                return Unit.INSTANCE;
            }
            Number nullableCount = suspendContinuationBatchValue.resultSet.getNullableInteger(0, 1);
            // A missing count or time string ends the handler without clearing pendingSave, unlike
            // the not-limited case above.
            if (nullableCount == null) {
                return Unit.INSTANCE;
            }
            count = nullableCount.intValue();
            keepUntil = suspendContinuationBatchValue.resultSet.getString(0, 4);
            if (keepUntil == null) {
                return Unit.INSTANCE;
            }
            resetTime = suspendContinuationBatchValue.resultSet.getString(0, 5);
            if (resetTime == null) {
                return Unit.INSTANCE;
            }
            // Every local used after the delay is stored because the delay may suspend; the fields
            // set to null or 0 are cleared so they hold no stale values.
            mailboxContinuation.savedInput = null;
            mailboxContinuation.savedActionContext = actionContext;
            mailboxContinuation.savedSaveState = saveState;
            mailboxContinuation.savedView = view;
            mailboxContinuation.savedScheme = scheme;
            mailboxContinuation.savedThreadKey = threadKey;
            mailboxContinuation.savedRow = null;
            mailboxContinuation.savedKeepUntil = keepUntil;
            mailboxContinuation.savedResetTime = resetTime;
            mailboxContinuation.savedIndex = 0;
            mailboxContinuation.savedCount = count;
            mailboxContinuation.label = 1;
            // The 100 ms delay postpones the state update; label 1 makes the resumption take the
            // restore branch.
            if (DelayHelper.delay(mailboxContinuation, 100L) == suspended) {
                return suspended;
            }
        }
        StateBuilder builder = actionContext.getBuilder();
        // Example: a count of 3 with the two strings read above becomes the rate limit info in the
        // new state, alongside the changed button states.
        builder.rateLimitInfo = new ForwardRateLimitInfo(count, keepUntil, resetTime);
        FbUserSession session = saveState.session;
        SendButtonStates sendButtonStates = actionContext.state.sendButtonStates;
        // Every button that could send is switched to the rate-limited state
        ImmutableMap.Builder mapBuilder = new ImmutableMap.Builder();
        // Only SEND entries change, to LIMIT; every other state is copied as is, and the map is
        // rebuilt because an ImmutableMap can't be changed in place.
        Iterator iterator = MapIterators.entryIterator(sendButtonStates.states);
        while (iterator.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(iterator);
            Object entryKey = entry.getKey();
            Object entryValue = entry.getValue();
            if (entryValue == SendState.SEND) {
                entryValue = SendState.LIMIT;
            }
            mapBuilder.put(entryKey, entryValue);
        }
        ImmutableMap limitedStatesMap = mapBuilder.build();
        Preconditions2.checkValueNotNull(limitedStatesMap);
        SendButtonStates limitedStates = new SendButtonStates(0);
        limitedStates.injectedConfig = ServiceLocator8.getProvided(82244);
        limitedStates.states = limitedStatesMap;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        builder.sendButtonStates = limitedStates;
        // The state update is dispatched whatever the pending save flag says; only the styling and
        // the logged event below depend on it.
        actionContext.dispatch(new StateUpdate(builder));
        // When no save is pending, both references on the save state are checked open, the view is
        // restyled with the scheme, and an event carrying the count is logged.
        if (!saveState.pendingSave) {
            ServiceLocator7.ensureOpen(saveState.primaryRef);
            ViewStyler.apply(ValueHelpers.contextOf(view), view, scheme);
            ServiceLocator7.ensureOpen(saveState.closedRef);
            ThreadEvents.logEvent(session, threadKey, 4, count);
        }
        // Cleared on every path that reaches the state update.
        saveState.pendingSave = false;
        return Unit.INSTANCE;
    }

    /**
     * Records when the first non-empty list arrived and keeps the latest non-empty one, then emits
     * a reordered copy downstream. Items are first ordered against a snapshot of recent keys, then
     * taken one by one so that no two neighbours share a key where another choice exists. An empty
     * list is passed on unchanged.
     */
    public final Object dedupeItems(List list, Continuation continuation) {
        int reusable;
        // The continuation is reused only when this method created it, marked by case index 37,
        // and its label has the high bit set; otherwise a fresh one wraps the caller's.
        if (continuation instanceof EmitContinuation) {
            int kind = ((EmitContinuation) continuation).caseIndex;
            reusable = 1;
            if (kind != 37) {
                reusable = 0;
            }
        } else {
            reusable = 0;
        }
        EmitContinuation emitContinuation;
        if (reusable != 0) {
            emitContinuation = (EmitContinuation) continuation;
            int pendingLabel = emitContinuation.label;
            if ((pendingLabel & 0x80000000) != 0) {
                emitContinuation.label = pendingLabel - Integer.MIN_VALUE;
            } else {
                emitContinuation = EmitContinuation.create(this, continuation, 37);
            }
        } else {
            emitContinuation = EmitContinuation.create(this, continuation, 37);
        }
        Object $result = emitContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = emitContinuation.label;
        // Label 1 means the downstream emit has returned, so only a failure is checked before the
        // completion flag is set.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw ExceptionFactory.resumeBeforeInvoke();
            }
            ResultKt.throwOnFailure($result);
        } else {
            ResultKt.throwOnFailure($result);
            // An empty list leaves the first-emit time and the last stored list as they were, but
            // it is still emitted.
            if (!list.isEmpty()) {
                ObjectRef firstEmitTime = (ObjectRef) this.action;
                if (firstEmitTime.element == null) {
                    // The time is taken once, at the first non-empty list, from elapsedRealtime,
                    // which only moves forward and keeps counting during deep sleep.
                    firstEmitTime.element = LayoutHelpers.boxLong(SystemClock.elapsedRealtime());
                }
                ((ObjectRef) this.repository).element = list;
            }
            FlowEmitter2 flowEmitter2 = (FlowEmitter2) this.delegate;
            RecentItemsSupplier recentItemsSupplier = (RecentItemsSupplier) this.stateHolder;
            if (!list.isEmpty()) {
                Set recentKeys = recentItemsSupplier.recentKeys;
                Set listSafeList;
                // The set is copied under its own lock so the ordering step works on a stable
                // snapshot while other threads may change the set.
                synchronized (recentKeys) {
                    listSafeList = ListUtils2.copyOfSet(recentKeys);
                }
                // The output of this compare step against the recent-key snapshot is the order
                // that the loop below spreads out.
                List listFromMulti = ComparatorWrapper.applyCompare(list, listSafeList, 27);
                ArrayList listRoundRobin = CollectionFactory.createArrayList();
                list = listRoundRobin;
                ArrayList remaining = ListUtils2.mutableCopy(listFromMulti);
                // Take next the first item whose key differs from the last one taken, else the head
                while (!remaining.isEmpty()) {
                    // Trace: for keys A, A, B the first pass has no last key and takes the first
                    // A; the next pass skips the second A, so i becomes 1, and takes B; the last
                    // pass takes the remaining A, giving A, B, A. If every remaining item shares
                    // the last key, the head is taken, so each pass removes one item and the loop
                    // ends.
                    MemeItem memeItem = (MemeItem) ListUtils2.lastOrNull(list);
                    String lastKey = memeItem != null ? memeItem.key : null;
                    Iterator it = remaining.iterator();
                    int i = 0;
                    while (true) {
                        if (it.hasNext()) {
                            if (Preconditions2.areEqual(((MemeItem) it.next()).key, lastKey)) {
                                i++;
                                continue;
                            }
                        } else {
                            i = -1;
                        }
                        listRoundRobin.add(i >= 0 ? remaining.remove(i) : remaining.remove(0));
                        break;
                    }
                }
            }
            // Label 1 is set before emitting so that a suspension resumes past the emit.
            EmitContinuation.clearAndSetLabel(emitContinuation, 1);
            if (flowEmitter2.emit(list, emitContinuation) == suspended) {
                return suspended;
            }
        }
        ((BooleanHolder) this.$context).element = true;
        // The boolean holder in $context was set true only once the emit finished, either directly
        // or after a resumption, so it shows that at least one list has gone downstream.
        return Unit.INSTANCE;
    }
}
