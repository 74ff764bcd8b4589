/*
 * Holds four two-argument suspend lambdas, chosen by variant, each with its own constructor and
 * state machine. Variant 0 fetches a prepared page's config, revalidates it and emits an install,
 * failure or error task. Variant 1 asks a network service to create an empty thread and records
 * the outcome in preferences. Variant 2 loads a presence provider's next slice of items, refreshes
 * presence and publishes to a listener. Variant 3 sends one element on a channel and wraps the
 * outcome in a SendResult. create copies the captured fields into a fresh instance, and invoke
 * starts it.
 */
package app.messaging;

import kotlinx.coroutines.JobKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.bloks.messenger.hosting.screens.MSGAppScreenConfig;
import com.facebook.messaging.aibot.threading.emptythread.MaybeCreateEmptyThreadNetworkService;
import com.facebook.messaging.peopletab.segments.activenow.provider.PresenceActiveNowDataProvider;
import com.facebook.prefs.shared.FbSharedPreferences;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

// Several suspend lambdas share this class; variant selects which body runs
public final class PageConfigFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine. Each variant starts at 0 and sets it before every call
     * that may suspend.
     */
    public int label;
    /**
     * Field meanings depend on variant. owner is the emitter holder, starter or provider. primary
     * is the candidate, context or element. secondary is the listener or channel, or a page or
     * starter saved across suspension. saved is the viewer context or lambda argument. count is
     * the token or page size.
     */
    public Object saved;
    public final int variant;
    public Object owner;
    public Object primary;
    public int count;
    public Object secondary;

    public PageConfigFetchCoroutine(EmptyThreadStarter starter, Continuation completion) {
        variant = 1;
        owner = starter;
        super(2, completion);
    }

    public PageConfigFetchCoroutine(Context context, PresenceActiveNowDataProvider provider, Continuation completion,
            ActiveNowListener listener, int pageSize) {
        variant = 2;
        owner = provider;
        count = pageSize;
        primary = context;
        secondary = listener;
        super(2, completion);
    }

    public PageConfigFetchCoroutine(PageFetchCandidate candidate, PageEmitterHolder holder, Continuation completion,
            int token) {
        variant = 0;
        primary = candidate;
        owner = holder;
        count = token;
        super(2, completion);
    }

    @NeverInline
    public PageConfigFetchCoroutine(Object element, Continuation completion, MessageChannel channel) {
        variant = 3;
        secondary = channel;
        primary = element;
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each case rebuilds an instance from the captured fields only, so label and saved state
        // start fresh. Variant 1 keeps the lambda argument in primary and variant 3 keeps it in
        // saved, and both bodies clear those fields before suspending.
        switch (variant) {
            case 0:
                {
                    PageFetchCandidate candidate = (PageFetchCandidate) primary;
                    PageEmitterHolder holder = (PageEmitterHolder) owner;
                    int token = count;
                    return new PageConfigFetchCoroutine(candidate, holder, completion, token);
                }
            case 1:
                {
                    EmptyThreadStarter starter = (EmptyThreadStarter) owner;
                    PageConfigFetchCoroutine coroutine = new PageConfigFetchCoroutine(starter, completion);
                    coroutine.primary = value;
                    return coroutine;
                }
            case 2:
                {
                    PresenceActiveNowDataProvider provider = (PresenceActiveNowDataProvider) owner;
                    int pageSize = count;
                    Context context = (Context) primary;
                    ActiveNowListener listener = (ActiveNowListener) secondary;
                    return new PageConfigFetchCoroutine(context, provider, completion, listener, pageSize);
                }
            default:
                {
                    MessageChannel channel = (MessageChannel) secondary;
                    Object element = primary;
                    PageConfigFetchCoroutine coroutine = new PageConfigFetchCoroutine(element, completion, channel);
                    coroutine.saved = value;
                    return coroutine;
                }
        }
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // Builds a fresh instance through CoroutineUtils.createCoroutine and runs its body at once
        // with Unit as the initial result.
        return ((PageConfigFetchCoroutine) CoroutineUtils.createCoroutine(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome = result;
        switch (variant) {
            case 0:
                {
                    // The labelled blocks route outcomes. Leaving rejected turns a validation
                    // message into a thrown IllegalStateException. Leaving failed sends the caught
                    // exception to a PageErrorTask. The install path leaves through break out of
                    // the switch.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    Exception failure;
                    failed: {
                        IllegalStateException rejection;
                        rejected: {
                            ViewerContext context;
                            PreparedPage page;
                            // State 0 runs from the start, state 1 resumes after fetchPage, and
                            // any other value is invalid.
                            if (state != 0) {
                                if (state != 1) {
                                    throw CoroutineUtils.createIllegalState();
                                }
                                // When resuming after fetchPage, the page and viewer context come
                                // back from the fields they were saved in, and anything
                                // throwOnFailure throws here joins the error path.
                                context = (ViewerContext) saved;
                                page = (PreparedPage) secondary;
                                try {
                                    ResultUnwrapper2.throwOnFailure(result);
                                } catch (Exception caught) {
                                    failure = caught;
                                    break failed;
                                }
                            } else {
                                ResultUnwrapper2.throwOnFailure(result);
                                try {
                                    page = ((PageFetchCandidate) primary).preparedPage;
                                    context = page.screenConfig.getViewerContext(page.pageId);
                                    // A page id with no viewer context is rejected before
                                    // fetchPage is ever called.
                                    if (context == null) {
                                        rejection = CollectionFactory.createIllegalState("Page fetch candidate is unavailable");
                                        break rejected;
                                    }
                                    MSGAppScreenConfig config = page.screenConfig;
                                    String pageId = page.pageId;
                                    // Locals do not survive suspension, so the page and context
                                    // are stored in fields before fetchPage may suspend.
                                    secondary = page;
                                    saved = context;
                                    label = 1;
                                    outcome = config.fetchPage(pageId, this);
                                    if (outcome == suspended) {
                                        return suspended;
                                    }
                                } catch (Exception caught) {
                                    failure = caught;
                                    break failed;
                                }
                            }
                            PageBuilderResult builderResult;
                            PageInfo2 pageInfo;
                            try {
                                // A fetch outcome that is not a success is reported as a
                                // PageFailureTask with no exception, distinct from the
                                // PageErrorTask used for thrown or rejected cases.
                                if (!CollectionFactory.isSuccess(outcome)) {
                                    PageEmitterHolder holder = (PageEmitterHolder) owner;
                                    TaskEmitter emitter = holder.emitter;
                                    PageFetchCandidate candidate = (PageFetchCandidate) primary;
                                    emitter.emit(new PageFailureTask(candidate, holder), "MSGGarvoriaPageConfigEmitter_failure");
                                    return Unit.INSTANCE;
                                }
                                // ensureActive throws a CancellationException if the job was
                                // cancelled during the fetch. Because that is an Exception, it is
                                // caught below and reported as a PageErrorTask.
                                JobKt.ensureActive(getContext());
                                MSGAppScreenConfig config = page.screenConfig;
                                String pageId = page.pageId;
                                Boolean available = config.isPageAvailable(pageId);
                                // A null availability, or a viewer context that is no longer the
                                // same object, rejects the page, since either may have changed
                                // while fetchPage was suspended.
                                if (available == null) {
                                    rejection = CollectionFactory.createIllegalState("Prepared Page config is unavailable");
                                    break rejected;
                                }
                                boolean booleanValue = available;
                                if (config.getViewerContext(pageId) != context) {
                                    rejection = CollectionFactory.createIllegalState("Page identity changed during preparation");
                                    break rejected;
                                }
                                // Visibility is true only when the feature gate is off and the
                                // page is unavailable. Gate off with availability true gives
                                // false, gate off with availability false gives true, and gate on
                                // always gives false.
                                boolean screenVisible;
                                if (!((FeatureGate) ServiceRegistry.get(131188)).isEnabled()) {
                                    screenVisible = true;
                                    if (booleanValue) {
                                        screenVisible = false;
                                    }
                                } else {
                                    screenVisible = false;
                                }
                                // The viewer context goes to the builder only for an available
                                // page; otherwise null is passed, while pageInfo still records the
                                // context.
                                builderResult = PageConfigBuilder.build(!booleanValue ? null : context, pageId, page.extras,
                                        page.options, screenVisible);
                                Preconditions2.checkNotNull(context);
                                // pageInfo carries the context and both flags into the preparation
                                // check and the install task.
                                pageInfo = new PageInfo2();
                                pageInfo.viewerContext = context;
                                pageInfo.isScreenEnabled = booleanValue;
                                pageInfo.isScreenVisible = screenVisible;
                            } catch (Exception caught) {
                                failure = caught;
                                break failed;
                            }
                            // Store fence so the page info fields are visible before it is published
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            try {
                                // Cancellation is checked again before publishing, so a job
                                // cancelled during building emits an error task instead of
                                // installing.
                                JobKt.ensureActive(getContext());
                                PageEmitterHolder holder = (PageEmitterHolder) owner;
                                // Installation goes ahead only when
                                // PageEmitterHolder.isPreparationCurrent accepts this candidate
                                // and pageInfo; otherwise the preparation is rejected as no longer
                                // current.
                                if (PageEmitterHolder.isPreparationCurrent((PageFetchCandidate) primary, pageInfo, holder)) {
                                    PageFetchCandidate candidate = (PageFetchCandidate) primary;
                                    PageEmitterHolder bundleHolder = (PageEmitterHolder) owner;
                                    builderResult.serviceBundle = new ServiceBundle(candidate, pageInfo, bundleHolder, builderResult);
                                    PageSnapshot snapshot = PageSnapshot.of(((PageEmitterHolder) owner).snapshotSource, builderResult);
                                    PageEmitterHolder installHolder = (PageEmitterHolder) owner;
                                    PageFetchCandidate installCandidate = (PageFetchCandidate) primary;
                                    int token = count;
                                    // The task is placed in the candidate's installSlot before the
                                    // emit call, and it carries the token given at construction.
                                    PageInstallTask task = new PageInstallTask(installCandidate, pageInfo, installHolder,
                                            builderResult, snapshot, token);
                                    ((PageFetchCandidate) primary).installSlot.set(task);
                                    ((PageEmitterHolder) owner).emitter.emit(task, "MSGGarvoriaPageConfigEmitter_install");
                                    break;
                                }
                                rejection = CollectionFactory.createIllegalState("Page fetch preparation is no longer current");
                            } catch (Exception caught) {
                                failure = caught;
                                break failed;
                            }
                        }
                        try {
                            // Rejections are thrown and caught so they join the same failure path
                            // as real exceptions.
                            throw rejection;
                        } catch (Exception caught) {
                            failure = caught;
                        }
                    }
                    // Every rejection and every caught exception ends here as a single
                    // PageErrorTask under the failure tag.
                    PageEmitterHolder holder = (PageEmitterHolder) owner;
                    TaskEmitter emitter = holder.emitter;
                    PageFetchCandidate candidate = (PageFetchCandidate) primary;
                    emitter.emit(new PageErrorTask(candidate, holder, failure), "MSGGarvoriaPageConfigEmitter_failure");
                    break;
                }
            case 1:
                {
                    // A throwable from the network call or from the preference writes skips the
                    // rest of the update and its commit and is handed to
                    // ResultUnwrapper2.createFailure. A returned non-success outcome is not a
                    // throwable and takes the counting branch instead.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    Throwable failure;
                    failed: {
                        EmptyThreadStarter starter;
                        if (state != 0) {
                            if (state != 1) {
                                throw CoroutineUtils.createIllegalState();
                            }
                            // When resuming after maybeCreateEmptyThread, the starter comes back
                            // from secondary, where it was saved because locals are lost across
                            // suspension.
                            starter = (EmptyThreadStarter) secondary;
                            try {
                                ResultUnwrapper2.throwOnFailure(result);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                        } else {
                            // In state 0 the result check sits outside the try, so anything it
                            // throws leaves the coroutine rather than reaching the failure path.
                            ResultUnwrapper2.throwOnFailure(result);
                            starter = (EmptyThreadStarter) owner;
                            try {
                                MaybeCreateEmptyThreadNetworkService service =
                                        (MaybeCreateEmptyThreadNetworkService) ServiceLocator7.get(starter.networkService);
                                FbUserSession session = starter.userSession;
                                // Unused fields are cleared before suspending so the suspended
                                // frame holds only the starter.
                                primary = null;
                                secondary = starter;
                                saved = null;
                                count = 0;
                                label = 1;
                                outcome = service.maybeCreateEmptyThread(session, this);
                                if (outcome == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                        }
                        try {
                            PreferencesEditor editor;
                            // Success sets a boolean preference to true. Any other outcome
                            // increments a stored count and writes a long read through the prefs
                            // time source. For example, a stored count of 2 becomes 3, and an
                            // absent count starts from the default 0 and becomes 1.
                            if (CollectionFactory.isSuccess(outcome)) {
                                EmptyThreadPrefs prefs = (EmptyThreadPrefs) ServiceLocator7.get(starter.prefsHolder);
                                editor = EmptyThreadPrefs.edit(prefs)
                                        .putBoolean(EmptyThreadPrefs.keys(prefs).key(PrefKeyStrings.get(1091)), true);
                            } else {
                                EmptyThreadPrefs prefs = (EmptyThreadPrefs) ServiceLocator7.get(starter.prefsHolder);
                                FbSharedPreferences preferences = EmptyThreadPrefs.preferences(prefs);
                                PrefKeyFactory keyFactory = EmptyThreadPrefs.keys(prefs);
                                String keyName = StringPool.get(424);
                                int storedCount = preferences.getInt(keyFactory.key(keyName), 0);
                                editor = EmptyThreadPrefs.edit(prefs);
                                editor.putInt(EmptyThreadPrefs.keys(prefs).key(keyName), storedCount + 1);
                                editor.putLong(EmptyThreadPrefs.keys(prefs).key(StringPool.get(425)),
                                        ServiceLocator7.getLong(prefs.timeSource));
                            }
                            // Both branches share this one commit, so the count and long written
                            // by the other branch are committed by the same call.
                            editor.commit();
                            break;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    }
                    // After a failure the lambda still leaves through break and returns Unit at
                    // the end of the method.
                    ResultUnwrapper2.createFailure(failure);
                    break;
                }
            case 2:
                {
                    // Label 0 loads the next slice, label 1 resumes after loadItems and goes on to
                    // refreshPresence, and label 2 resumes after refreshPresence and only
                    // publishes.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            ResultUnwrapper2.throwOnFailure(result);
                            PresenceActiveNowDataProvider provider = (PresenceActiveNowDataProvider) owner;
                            PresenceActiveNowDataProvider.publishResults((Context) primary, provider, (ActiveNowListener) secondary);
                            return Unit.INSTANCE;
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        PresenceActiveNowDataProvider provider = (PresenceActiveNowDataProvider) owner;
                        List list = provider.allItems;
                        int start = provider.loadedCount;
                        // The slice runs from loadedCount to loadedCount plus count, capped at the
                        // list size. With 25 items, loadedCount 20 and count 10, it takes items 20
                        // to 24, sets loadedCount to 25 and sets hasMore to false. loadedCount
                        // must not exceed the list size and count must not be negative, or subList
                        // throws.
                        List page = ListUtils.copyOf(list.subList(start, Math.min(start + count, list.size())));
                        ((PresenceActiveNowDataProvider) owner).loadedCount += page.size();
                        PresenceActiveNowDataProvider updatedProvider = (PresenceActiveNowDataProvider) owner;
                        updatedProvider.hasMore = updatedProvider.loadedCount < updatedProvider.allItems.size();
                        page.size();
                        PresenceActiveNowDataProvider loadingProvider = (PresenceActiveNowDataProvider) owner;
                        Context context = (Context) primary;
                        saved = null;
                        label = 1;
                        // loadedCount and hasMore are updated before loadItems is awaited, so they
                        // already reflect the new slice while loading is in progress.
                        if (PresenceActiveNowDataProvider.loadItems(context, loadingProvider, page, this, null, false, false,
                                false) == suspended) {
                            return suspended;
                        }
                    }
                    PresenceActiveNowDataProvider provider = (PresenceActiveNowDataProvider) owner;
                    Context context = (Context) primary;
                    saved = null;
                    // Presence is refreshed only after the items load, and results reach the
                    // listener only after the refresh completes.
                    label = 2;
                    if (PresenceActiveNowDataProvider.refreshPresence(context, provider, this) == suspended) {
                        return suspended;
                    }
                    PresenceActiveNowDataProvider updatedProvider = (PresenceActiveNowDataProvider) owner;
                    PresenceActiveNowDataProvider.publishResults((Context) primary, updatedProvider, (ActiveNowListener) secondary);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The outer finished block yields Unit on success. Any throwable from send or
                    // from a failed resume, cancellation included, becomes a Kotlin Result failure
                    // instead of propagating.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    Object sendOutcome;
                    finished: {
                        Throwable failure;
                        failed: {
                            if (state != 0) {
                                if (state != 1) {
                                    throw CoroutineUtils.createIllegalState();
                                }
                                try {
                                    ResultUnwrapper2.throwOnFailure(result);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                            } else {
                                ResultUnwrapper2.throwOnFailure(result);
                                MessageChannel channel = (MessageChannel) secondary;
                                Object element = primary;
                                try {
                                    // saved, owner and count are cleared before send may suspend,
                                    // so the suspended frame keeps only what it needs.
                                    saved = null;
                                    owner = null;
                                    count = 0;
                                    label = 1;
                                    if (channel.send(element, this) == suspended) {
                                        return suspended;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                            }
                            try {
                                sendOutcome = Unit.INSTANCE;
                                break finished;
                            } catch (Throwable caught) {
                                failure = caught;
                            }
                        }
                        sendOutcome = ResultKt.createFailure(failure);
                    }
                    Object channelValue;
                    // The send outcome maps to a SendResult: success holds Unit, and failure holds
                    // a ClosedResult wrapping the throwable obtained through
                    // ResultValues.exceptionOf.
                    if (!(sendOutcome instanceof kotlin.Result.Failure)) {
                        channelValue = Unit.INSTANCE;
                    } else {
                        Throwable failure = ResultValues.exceptionOf(sendOutcome);
                        channelValue = new ClosedResult(failure);
                    }
                    return new SendResult(channelValue);
                }
        }
        // Variants 0 and 1 leave the switch with break and complete with Unit here.
        return Unit.INSTANCE;
    }
}
