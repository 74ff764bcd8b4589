/*
 * Shows a pet for a chat thread as a docked overlay and keeps it in step with the backend and the
 * local pet store. attachOverlay builds the view in the container at the saved dock side,
 * registers the thread's state listener and launches the fetch, action and collect coroutines.
 * fetchGadgetPet, resolveThreadFbid and fetchPetState are hand-written suspend state machines:
 * they load the pet, resolve the thread id and send actions. updateNudge turns a PetViewState into
 * a shown nudge or a recorded suppression, and clearNudge undoes it. openNavigation and
 * closeNavigator manage the sheet navigator and its popup. State is shared through public fields:
 * threadId must be set before attachOverlay, updateNudge or release runs, and release undoes
 * attachOverlay by saving the dock position and cancelling each Job field.
 */
package com.facebook.messaging.msys.thread.gadget.overlay;

import kotlinx.coroutines.Job;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.AccessibilityHelpers;
import X.ActiveNudge;
import X.BooleanChecks;
import app.messaging.Checks;
import app.messaging.CollectionHelpers;
import app.messaging.CommonHelpers;
import X.CoroutineLaunchers;
import X.CreatorAction;
import X.CreatorCallback;
import X.CreatorCoroutine;
import X.CreatorFunction;
import X.CreatorHelpers;
import X.CreatorLaunchLambda;
import X.CreatorListener;
import app.messaging.Dimensions;
import X.DispatcherContext;
import app.messaging.DispatcherProvider;
import X.DockPosition;
import X.DockPositionEntry;
import X.DockPositionStore;
import app.messaging.CollectionUtils2;
import app.messaging.CollectionFactory;
import app.messaging.FeatureSuspendContinuation;
import X.FlowAwait;
import X.FlowHelpers;
import app.messaging.FriendsFeedDispatchContinuation;
import app.messaging.GadgetPetStore;
import X.IndexedSupplier;
import app.messaging.IntConstants;
import X.JobHelpers;
import X.KotlinHelpers;
import app.messaging.LayoutFactory;
import app.messaging.LazyValue;
import X.ListHelpers;
import X.LithoViews;
import X.Locales;
import X.Logger;
import app.messaging.MapHelpers;
import X.MeterThreshold;
import X.MeterThresholds;
import app.messaging.MeterKind;
import X.MeterValues;
import X.MultipleNeedsTrigger;
import X.MutableValueFlow;
import androidx.navigation3.runtime.NavBackStack;
import X.NavDestination;
import X.NavigatorCallback;
import X.NoLowMeters;
import X.NotSuppressed;
import X.NudgeContent;
import X.NudgeController;
import X.NudgeDecision;
import X.NudgeDismissal;
import X.NudgeDismissalStore;
import X.NudgeHistory;
import X.NudgeKind;
import X.NudgeKinds;
import X.NudgeSuppression;
import X.NudgeTrigger;
import X.NudgesSuppressed;
import X.OverlayAccessibilityDelegate;
import X.OverlayLabels;
import X.PetActionResult;
import X.PetCoroutineLambda;
import X.PetFetchLoaded;
import X.PetFetchNoPet;
import X.PetFetchRemoved;
import X.PetFetchResult;
import X.PetLifecycleObserver;
import X.PetNavDependencies;
import X.PetNavDestinationFactory;
import X.PetNavGraph;
import X.PetNavigator;
import X.PetNavigatorHolder;
import X.PetNudgeState;
import X.PetOverlayBinder;
import X.PetOverlayContainer;
import X.PetPopup;
import X.PetPopupPresenter;
import X.PetRenderer;
import X.PetResultLambda;
import X.PetSelection;
import X.PetSheet;
import X.PetSimulationHolder;
import X.PetStateListener;
import X.PetStateListenerRegistry;
import X.PetStoreUpdater;
import X.PetUiState;
import X.PetViewState;
import app.messaging.PrefsEditor;
import X.PrefsHelpers;
import X.RecentDismissalSuppression;
import X.RecentNudgeSuppression;
import X.ResourceContinuation;
import app.messaging.ResultUnwrapper2;
import X.ResultErrors;
import app.messaging.ResultFailure;
import X.ResultHelpers;
import app.messaging.ServiceLocator;
import X.SimulationTasks;
import X.SingleNeedTrigger;
import X.StreakDays;
import X.StreakEndingTrigger;
import X.StreakInfo;
import app.messaging.SuspendBlock;
import app.messaging.SuspendContinuation;
import X.ThreadFetchOptions;
import X.ThreadSummaryFetcher;
import X.ThreadSummaryRequest;
import X.ValueFlowImpl;
import X.ValueHelpers;
import X.ViewHelpers;
import X.WorkScope;

import android.content.Context;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.LithoView;
import com.facebook.messaging.gadget.data.model.GadgetPet;
import com.facebook.messaging.gadget.data.model.Meters;
import com.facebook.messaging.gadget.data.model.PetAccessoryType;
import com.facebook.messaging.gadget.data.model.PetAction;
import com.facebook.messaging.gadget.data.model.PetSnapshot;
import com.facebook.messaging.gadget.engine.PetSimulation;
import com.facebook.messaging.gadget.graphql.GadgetPetFetchService;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.msys.thread.gadget.nudge.event.UpdateGadgetPetNudgeEvent;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Drives the Gadget Pet overlay inside a chat thread: fetches the pet, docks its view, decides on
 * nudges and opens the pet navigation sheets.
 */
public final class GadgetPetOverlayViewCreator {
    public Context context;
    /**
     * Passed to the thread summary fetch in resolveThreadFbid and to the navigation dependencies
     * in openNavigation.
     */
    public FbUserSession userSession;
    /**
     * Read as a long for the current time in updateNudge and openNavigation, and wrapped in an
     * IndexedSupplier for the lifecycle observer.
     */
    public ServiceLocator clock;
    public ServiceLocator colorSchemeProvider;
    /**
     * Read by attachOverlay to restore the dock side, and rewritten under its lock by release to
     * save it.
     */
    public ServiceLocator dockPositionStore;
    public ServiceLocator configProvider;
    public ServiceLocator featureFlagsProvider;
    /**
     * Holds per-thread dismissal times; updateNudge uses them to hold back a nudge for 24 hours
     * after a dismissal.
     */
    public ServiceLocator nudgeDismissalStore;
    /**
     * attachOverlay puts stateListener here under threadId, and release removes it again.
     */
    public ServiceLocator stateListenerRegistry;
    public ServiceLocator threadSummaryLoader;
    public ServiceLocator petFetchService;
    public ServiceLocator loggerProvider;
    public ServiceLocator analyticsProvider;
    public ServiceLocator settingsProvider;
    public LithoView lithoView;
    /**
     * Per-meter low values; updateNudge asserts it is present before it judges any meter.
     */
    public MeterThresholds meterThresholds;
    /**
     * Keeps the nudge being shown and the last suppression reason; clearNudge and updateNudge
     * dereference it without a null check, so it must be set first.
     */
    public NudgeController nudgeController;
    public PetOverlayContainer overlayContainer;
    public PetOverlayBinder overlayBinder;
    public PetSheet currentSheet;
    /**
     * Set by openNavigation when the popup opens; fetchPetState dismisses it when an action
     * returns no pet, and closeNavigator clears it.
     */
    public PetPopup popup;
    public PetNavigatorHolder navigatorHolder;
    public PetRenderer renderer;
    public PetSimulationHolder simulationHolder;
    public ThreadKey threadKey;
    /**
     * The nudge state last dispatched through nudgeUpdater; updateNudge compares against it so the
     * same nudge is not sent twice.
     */
    public PetNudgeState currentNudge;
    /**
     * Nudge timing and suppression data; while it is null, updateNudge makes no decision and only
     * clears the nudge.
     */
    public NudgeHistory nudgeHistory;
    public PetStateListener stateListener;
    /**
     * Id of the loaded pet; fetchPetState sends nothing while it is null, and release saves the
     * dock position only when it is set.
     */
    public String petId;
    public String displayName;
    public String ownerId;
    /**
     * Key for the dock entry, dismissal lookup, listener registration and pet store writes;
     * several methods check it is non-null before use.
     */
    public String threadId;
    public String entryPoint;
    /**
     * Yields the PetStoreUpdater through which fetchGadgetPet writes each fetch result.
     */
    public LazyValue sessionLazy;
    /**
     * Receives nudge events; dispatchNudgeEvent reports success only when this is set and the call
     * does not throw.
     */
    public Function1 nudgeUpdater;
    /**
     * Scope for every coroutine launched here; getOrCreateObserver checks it is non-null.
     */
    public WorkScope coroutineScope;
    public Job preloadJob;
    public Job refreshJob;
    public Job fetchJob;
    public Job resolveJob;
    public Job collectJob;
    public Job accessoryJob;
    /**
     * Holds the PetUiState; updateUiState bumps its revision on each change and release resets it
     * to revision 0.
     */
    public MutableValueFlow uiState;
    /**
     * The pet state shared with the navigation sheets; openNavigation waits for it to be non-null
     * before it builds the graph.
     */
    public MutableValueFlow petState;
    /**
     * Set when navigation is asked for before any pet state exists; release resets it.
     */
    public boolean pendingGuardNudgeDecision;
    public boolean customizeEnabled;
    public boolean leaderboardEnabled;
    public boolean nudgesEnabled;
    public boolean streakDetailEnabled;
    /**
     * Created lazily by getOrCreateObserver and removed from the lifecycle by release.
     */
    public PetLifecycleObserver lifecycleObserver;
    public Job actionJob;
    public Job loadJob;

    // Returns the lifecycle observer, creating and registering it on first use.
    public static final PetLifecycleObserver getOrCreateObserver(GadgetPetOverlayViewCreator creator) {
        // A second call returns the stored observer, so it is added to the process lifecycle once,
        // until release removes it and clears the field.
        PetLifecycleObserver observer = creator.lifecycleObserver;
        if (observer == null) {
            WorkScope scope = creator.coroutineScope;
            CreatorCallback startCallback = CreatorHelpers.newCallback(creator, 61);
            CreatorAction stopAction = CreatorAction.create(creator, 70);
            Object clockService = ServiceLocator.get(creator.clock);
            IndexedSupplier clockSupplier = new IndexedSupplier(clockService, 23);
            // A scope must exist; the observer launches its work there and takes the start and
            // stop callbacks that route back into this creator.
            Checks.checkNotNull(scope);
            observer = new PetLifecycleObserver();
            observer.scope = scope;
            observer.startCallback = startCallback;
            observer.stopAction = stopAction;
            observer.clock = clockSupplier;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The process lifecycle is stored on the observer before it registers, so release can
            // later remove it from that same lifecycle.
            Lifecycle lifecycle = CreatorHelpers.processLifecycle();
            Checks.checkNotNull(lifecycle);
            observer.lifecycle = lifecycle;
            lifecycle.addObserver(observer);
            creator.lifecycleObserver = observer;
        }
        return observer;
    }

    // Sends a pet action to the backend; closes the popup when no result comes back.
    public static final Object fetchPetState(PetAction action, GadgetPetOverlayViewCreator creator, String request, SuspendContinuation continuation, int quantity) {
        ResourceContinuation state;
        int flags;
        // Reuses the caller's continuation when it is this function's own state object with the
        // resume bit set, clearing that bit; otherwise it wraps the caller in a fresh state
        // object.
        if (continuation instanceof ResourceContinuation && (state = (ResourceContinuation) continuation).caseIndex == 2 && ((flags = state.flags) & 0x80000000) != 0) {
            state.flags = flags - Integer.MIN_VALUE;
        } else {
            state = new ResourceContinuation(creator, continuation, 2);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.flags;
        // Label 0 is the first entry and label 1 is the resume after performAction suspended; any
        // other label is an illegal resume.
        if (label != 0) {
            if (label != 1) {
                throw KotlinHelpers.illegalResume();
            }
            // On resume the result slot holds performAction's outcome, and throwOnFailure rethrows
            // it if it is a failure.
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            String currentPetId = creator.petId;
            // With no loaded pet the service is not called, null is returned and the popup stays
            // open.
            if (currentPetId == null) {
                return null;
            }
            GadgetPetFetchService service = (GadgetPetFetchService) ServiceLocator.get(creator.petFetchService);
            ResourceContinuation.resetState(state, quantity, 1);
            result = service.performAction(action, request, currentPetId, state, quantity);
            // Returning the suspended marker makes the caller suspend; the service later resumes
            // this function with label 1 and its result.
            if (result == suspended) {
                return suspended;
            }
        }
        PetActionResult actionResult = (PetActionResult) result;
        // A missing result, or one without a pet, closes the popup; the result is still returned,
        // possibly null.
        if (actionResult == null || actionResult.pet == null) {
            PetPopup currentPopup = creator.popup;
            if (currentPopup != null) {
                currentPopup.dismiss();
            }
        }
        return actionResult;
    }

    // Resolves the consistent Gadget FBID of a thread, from the key itself or from the thread summary.
    public static final Object resolveThreadFbid(ThreadKey key, GadgetPetOverlayViewCreator creator, SuspendContinuation continuation) {
        int matches;
        // Only a FriendsFeedDispatchContinuation of kind 1 is this function's own state; any other
        // continuation gets wrapped anew.
        if (continuation instanceof FriendsFeedDispatchContinuation) {
            int caseIndex = ((FriendsFeedDispatchContinuation) continuation).kind;
            matches = 1;
            if (caseIndex != 1) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        FriendsFeedDispatchContinuation state;
        created: {
            if (matches != 0) {
                state = (FriendsFeedDispatchContinuation) continuation;
                int stateBits = state.stateBits;
                // The resume bit marks a continuation coming back from a suspension; clearing it
                // leaves the plain label in stateBits.
                if ((stateBits & 0x80000000) != 0) {
                    state.stateBits = stateBits - Integer.MIN_VALUE;
                    break created;
                }
            }
            state = new FriendsFeedDispatchContinuation(creator, continuation, 1);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.stateBits;
        String none = null;
        Object resolved;
        finished: {
            Throwable error;
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        throw KotlinHelpers.illegalResume();
                    }
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    // Fast path: a key that is not advanced crypto and has a positive primaryId is
                    // its own id, so a primaryId of 12345 returns "12345" with no fetch.
                    if (!key.isAdvancedCrypto()) {
                        long primaryId = key.primaryId;
                        if (primaryId > 0L) {
                            return String.valueOf(primaryId);
                        }
                    }
                    // Advanced-crypto keys, and keys whose id is zero or negative, need the thread
                    // summary, which may suspend while it loads.
                    try {
                        ThreadSummaryFetcher fetcher = (ThreadSummaryFetcher) ServiceLocator.get(creator.threadSummaryLoader);
                        CallerContext callerContext = CallerContext.fromName("GadgetPetOverlayViewCreator");
                        FbUserSession session = creator.userSession;
                        ThreadSummaryRequest request = ThreadSummaryFetcher.fetch(ThreadFetchOptions.DEFAULT, session, callerContext, fetcher, key);
                        // Label 1 is stored before awaiting, so the resume goes through the label
                        // 1 branch and then reads the summary from result.
                        state.savedIndex = 0;
                        state.stateBits = 1;
                        // Only the first summary the flow emits is used.
                        result = FlowAwait.first(request.flow(), state);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                }
                try {
                    // A summary id that is null or not positive gives null; an id of 0, for
                    // example, is treated like no id at all.
                    Number fbid = ((ThreadSummary) result).threadId;
                    if (fbid != null) {
                        if (fbid.longValue() <= 0L) {
                            fbid = null;
                        }
                        if (fbid != null) {
                            resolved = ValueHelpers.stringOf(fbid);
                            break finished;
                        }
                    }
                    resolved = null;
                    break finished;
                } catch (Throwable caught) {
                    error = caught;
                }
            }
            // Any error from the fetch, the await or reading the summary becomes a failure value
            // instead of propagating.
            resolved = ResultHelpers.createFailure(error);
        }
        // A failure is logged and then turned into a null return, so callers see null both for no
        // id and for an error.
        Throwable failure = ResultErrors.exceptionOrNull(resolved);
        if (failure != null) {
            Logger.logError("GadgetPetOverlayViewCreator", "Failed to resolve consistent thread FBID", failure);
        }
        if (!(resolved instanceof ResultFailure)) {
            return resolved;
        }
        return none;
    }

    // Fetches the thread's pet, waits for the previous fetch job and applies the result to the pet store.
    public static final Object fetchGadgetPet(GadgetPetOverlayViewCreator creator, String threadFbid, SuspendContinuation continuation) {
        int matches;
        // Only a FeatureSuspendContinuation with caseId 10 belongs to this function; others are
        // wrapped in a new one with that id.
        if (continuation instanceof FeatureSuspendContinuation) {
            int caseId = ((FeatureSuspendContinuation) continuation).caseId;
            matches = 1;
            if (caseId != 10) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        FeatureSuspendContinuation state;
        if (matches != 0) {
            state = (FeatureSuspendContinuation) continuation;
            int currentLabel = state.label;
            if ((currentLabel & 0x80000000) != 0) {
                state.label = currentLabel - Integer.MIN_VALUE;
            } else {
                state = FeatureSuspendContinuation.create(creator, continuation, 10);
            }
        } else {
            state = FeatureSuspendContinuation.create(creator, continuation, 10);
        }
        Object result = state.resultValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        done: {
            CancellationException cancellation;
            cancelled: {
                Throwable failure;
                failed: {
                    suspendedReturn: {
                        PetFetchResult fetchResult;
                        fetched: {
                            joined: {
                                // Labels: 0 starts the fetch, 1 resumes after fetchPet, 2 resumes
                                // after joining fetchJob and 3 resumes after the store update; any
                                // other label is illegal.
                                if (label != 0) {
                                    if (label != 1) {
                                        if (label != 2) {
                                            if (label != 3) {
                                                throw KotlinHelpers.illegalResume();
                                            }
                                            try {
                                                ResultUnwrapper2.throwOnFailure(result);
                                                // Label 3 means the store update has finished, so
                                                // only a failure check is left before returning
                                                // Unit.
                                                break done;
                                            } catch (CancellationException caught) {
                                                cancellation = caught;
                                                break cancelled;
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break failed;
                                            }
                                        }
                                        // The fetch result was saved in spillValue2 before the
                                        // join, because the local variable does not survive the
                                        // suspension.
                                        fetchResult = (PetFetchResult) state.spillValue2;
                                        try {
                                            ResultUnwrapper2.throwOnFailure(result);
                                            break joined;
                                        } catch (CancellationException caught) {
                                            cancellation = caught;
                                            break cancelled;
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break failed;
                                        }
                                    }
                                    try {
                                        ResultUnwrapper2.throwOnFailure(result);
                                    } catch (CancellationException caught) {
                                        cancellation = caught;
                                        break cancelled;
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break failed;
                                    }
                                } else {
                                    ResultUnwrapper2.throwOnFailure(result);
                                    try {
                                        GadgetPetFetchService service = (GadgetPetFetchService) ServiceLocator.get(creator.petFetchService);
                                        // The first argument to fetchPet is the constant ZERO; the
                                        // thread id is the one resolved by the caller.
                                        Integer mode = IntConstants.ZERO;
                                        state.spillValue1 = null;
                                        state.label = 1;
                                        result = service.fetchPet(mode, threadFbid, state);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                    } catch (CancellationException caught) {
                                        cancellation = caught;
                                        break cancelled;
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break failed;
                                    }
                                }
                                try {
                                    fetchResult = (PetFetchResult) result;
                                    // When fetchJob is set, the result waits for that job to
                                    // finish before it is written; with no job it goes straight to
                                    // the store.
                                    Job previousJob = creator.fetchJob;
                                    if (previousJob == null) {
                                        break fetched;
                                    }
                                    state.spillValue1 = null;
                                    // spillValue1 is cleared and the result is saved so the label
                                    // 2 resume can restore it.
                                    state.spillValue2 = fetchResult;
                                    state.label = 2;
                                    if (previousJob.join(state) == suspended) {
                                        break suspendedReturn;
                                    }
                                } catch (CancellationException caught) {
                                    cancellation = caught;
                                    break cancelled;
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                            }
                            try {} catch (CancellationException caught) {
                                cancellation = caught;
                                break cancelled;
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                        }
                        try {
                            PetStoreUpdater updater = (PetStoreUpdater) creator.sessionLazy.getValue();
                            String currentThreadId = creator.threadId;
                            // Label 3 is set before the store work, since runIn may suspend and
                            // resume this function there.
                            state.label = 3;
                            Object applied;
                            applying: {
                                DispatcherContext dispatcher;
                                SuspendBlock block;
                                // A loaded pet is written for this thread; when the updater is
                                // enabled, PetResultLambda then runs on the updater's dispatcher
                                // and the result is awaited.
                                if (fetchResult instanceof PetFetchLoaded) {
                                    updater.store.setPet(((PetFetchLoaded) fetchResult).pet, currentThreadId);
                                    if (!BooleanChecks.isTrue(updater.enabled)) {
                                        applied = Unit.INSTANCE;
                                        break applying;
                                    }
                                    dispatcher = updater.dispatcher;
                                    block = new PetResultLambda(fetchResult, updater, currentThreadId, null, 2);
                                } else {
                                    // Only the no-pet and removed results are expected here; any
                                    // other type throws a no-when-branch error.
                                    if (!Checks.areEqual(fetchResult, PetFetchNoPet.INSTANCE)) {
                                        if (!Checks.areEqual(fetchResult, PetFetchRemoved.INSTANCE)) {
                                            throw KotlinHelpers.noWhenBranch();
                                        }
                                        GadgetPetStore store = updater.store;
                                        Checks.checkNotNull(currentThreadId);
                                        MutableValueFlow petsFlow = store.pets;
                                        Object expected;
                                        Map pets;
                                        // Drops the thread's pet only if it was ephemeral.
                                        do {
                                            Object current;
                                            // Reads the map and drops the entry only for an
                                            // ephemeral pet; if compareAndSet fails because
                                            // another writer replaced the map, the loop rereads
                                            // and tries again.
                                            expected = current = petsFlow.getValue();
                                            pets = (Map) current;
                                            GadgetPet pet = (GadgetPet) pets.get(currentThreadId);
                                            if (pet != null && pet.ephemeral) {
                                                pets = MapHelpers.minusKey(currentThreadId, pets);
                                            }
                                        } while (!petsFlow.compareAndSet(expected, pets));
                                        applied = Unit.INSTANCE;
                                        break applying;
                                    }
                                    // No pet clears the thread's entry; when enabled,
                                    // PetCoroutineLambda follows on the updater's dispatcher.
                                    updater.store.setPet(null, currentThreadId);
                                    if (!BooleanChecks.isTrue(updater.enabled)) {
                                        applied = Unit.INSTANCE;
                                        break applying;
                                    }
                                    dispatcher = updater.dispatcher;
                                    block = new PetCoroutineLambda(updater, currentThreadId, null, 4);
                                }
                                // runIn returns either the suspended marker or a finished value,
                                // and a finished value is turned into Unit.
                                applied = CoroutineLaunchers.runIn(state, dispatcher, block);
                                if (applied != suspended) {
                                    applied = Unit.INSTANCE;
                                }
                            }
                            if (applied != suspended) {
                                break done;
                            }
                        } catch (CancellationException caught) {
                            cancellation = caught;
                            break cancelled;
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                    }
                    try {
                        return suspended;
                    } catch (CancellationException caught) {
                        cancellation = caught;
                        break cancelled;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                }
                // Failures other than cancellation are logged and swallowed, so the caller gets
                // Unit as if the fetch had worked.
                Logger.logError("GadgetPetOverlayViewCreator", "Failed to fetch Gadget Pet for thread", failure);
                break done;
            }
            // Cancellation is rethrown so cancelling fetchJob or the scope still stops the
            // coroutine.
            throw cancellation;
        }
        return Unit.INSTANCE;
    }

    // Builds the pet view, docks it in the overlay container and starts the fetch and collect jobs.
    public static final void attachOverlay(Context context, PetOverlayContainer container, GadgetPetOverlayViewCreator creator) {
        // Each attach makes a new LithoView and replaces the lithoView field, which release
        // clears.
        LithoView view = LithoViews.create(context);
        creator.lithoView = view;
        // Pet size 120dp, edge margin 16dp and bottom margin 56dp are converted with the context's
        // resources and stored on the container for layout.
        int petSizePx = Dimensions.dpToPx(ValueHelpers.resources(context), 120.0F);
        int edgeMarginPx = Dimensions.dpToPx(ValueHelpers.resources(context), 16.0F);
        int bottomMarginPx = Dimensions.dpToPx(ValueHelpers.resources(context), 56.0F);
        DockPositionStore store = (DockPositionStore) ServiceLocator.get(creator.dockPositionStore);
        String currentThreadId = creator.threadId;
        Checks.checkNotNull(currentThreadId);
        // Linear search for the first saved entry for this thread; with none, entry ends as null
        // and the default position is used.
        Iterator iterator = DockPositionStore.entries(store).iterator();
        Object entry;
        do {
            boolean hasNext = iterator.hasNext();
            entry = null;
            if (!hasNext) {
                break;
            }
            entry = iterator.next();
        } while (!currentThreadId.equals(((DockPositionEntry) entry).threadId));
        DockPositionEntry savedEntry = (DockPositionEntry) entry;
        DockPosition position;
        resolved: {
            if (savedEntry != null) {
                String side = savedEntry.side;
                Integer sideValue;
                // Side "l" maps to 0 and "r" to 1, the same codes release writes; any other side
                // string falls back to DockPosition.DEFAULT.
                if ("l".equals(side)) {
                    sideValue = IntConstants.ZERO;
                } else {
                    if (!"r".equals(side)) {
                        position = DockPosition.DEFAULT;
                        break resolved;
                    }
                    sideValue = IntConstants.ONE;
                }
                boolean collapsed = savedEntry.collapsed;
                position = new DockPosition();
                position.side = sideValue;
                position.collapsed = collapsed;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                position = DockPosition.DEFAULT;
            }
        }
        // The three strings become the container's content description and the labels of its
        // accessibility delegate.
        String contentDescription = context.getString(2132024101);
        String firstActionLabel = context.getString(2132024100);
        String secondActionLabel = context.getString(2132024099);
        OverlayLabels labels = new OverlayLabels();
        labels.contentDescription = contentDescription;
        labels.firstActionLabel = firstActionLabel;
        labels.secondActionLabel = secondActionLabel;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Any earlier content is removed first, so attaching twice does not stack two pet views in
        // the container.
        View previousContent = container.contentView;
        if (previousContent != null) {
            container.removeView(previousContent);
        }
        container.petSizePx = petSizePx;
        container.edgeMarginPx = edgeMarginPx;
        container.bottomMarginPx = bottomMarginPx;
        container.dockPosition = position;
        FrameLayout layout = LayoutFactory.newFrameLayout(container.getContext());
        // The Litho view fills the frame layout, and the frame is added to the container at the
        // pet size.
        ViewHelpers.addWithSize(layout, view, -1);
        // The Litho subtree is hidden from accessibility, and the frame layout becomes the single
        // focusable node that carries the description.
        view.setImportantForAccessibility(4);
        container.contentView = layout;
        ViewHelpers.addWithSize(container, layout, petSizePx);
        layout.setContentDescription(labels.contentDescription);
        layout.setImportantForAccessibility(1);
        layout.setFocusable(true);
        AccessibilityHelpers.setDelegate(layout, new OverlayAccessibilityDelegate(labels, container, 0));
        // Taps and dock changes on the container are routed back into this creator.
        container.onTapAction = CreatorAction.create(creator, 69);
        container.onDockChangedListener = CreatorListener.create(creator, 105);
        PetStateListenerRegistry registry = (PetStateListenerRegistry) ServiceLocator.get(creator.stateListenerRegistry);
        PetStateListener listener = creator.stateListener;
        // A state listener must already exist; it is stored under this thread id and replaces any
        // earlier listener for the same thread.
        Checks.requireNotNull(listener);
        registry.listeners.put(currentThreadId, listener);
        Job previousFetch = creator.fetchJob;
        // An earlier fetch is cancelled before its field is replaced, so fetchJob always names the
        // job launched last.
        if (previousFetch != null) {
            previousFetch.cancel(null);
        }
        WorkScope scope = creator.coroutineScope;
        creator.fetchJob = CoroutineLaunchers.launchJob(DispatcherProvider.get(), CreatorLaunchLambda.create(creator, null, 45), scope);
        // The action job is restarted here too, so each attach starts a fresh action coroutine.
        restartActionJob(creator);
        Job previousCollect = creator.collectJob;
        // The collect job follows the same rule: cancel the old one, then keep the new one in
        // collectJob.
        if (previousCollect != null) {
            previousCollect.cancel(null);
        }
        WorkScope collectScope = creator.coroutineScope;
        creator.collectJob = CoroutineLaunchers.launch(new CreatorCoroutine(creator, null, 14), collectScope);
    }

    // Clears the nudge, gives haptic feedback and forwards the action to the pet simulation.
    public static final void onPetAction(PetAction action, GadgetPetOverlayViewCreator creator) {
        // Any shown nudge is hidden before the action takes effect.
        clearNudge(creator);
        View view = creator.overlayContainer;
        if (view != null) {
            // Haptic feedback needs an attached container; with none the action still goes ahead
            // without it.
            view.performHapticFeedback(6);
        }
        PetSimulationHolder holder = creator.simulationHolder;
        if (holder != null) {
            // The action must be non-null; when there is no simulation the action is dropped
            // without error.
            Checks.checkNotNull(action);
            PetSimulation simulation = holder.simulation;
            if (simulation != null) {
                SimulationTasks.dispatchAction(simulation, action, holder.actionTarget, 20);
            }
        }
    }

    @NeverInline
    public static final void restartActionJob(GadgetPetOverlayViewCreator creator) {
        // The earlier action job is not cancelled here; it is handed to the new coroutine, and
        // actionJob then points at the new one.
        SuspendContinuation previous = JobHelpers.asParent(creator.actionJob);
        WorkScope scope = creator.coroutineScope;
        creator.actionJob = CoroutineLaunchers.launchJob(DispatcherProvider.get(), CreatorLaunchLambda.create(creator, previous, 44), scope);
    }

    // Hides the active nudge, if any, and tells the nudge listener.
    public static final void clearNudge(GadgetPetOverlayViewCreator creator) {
        NudgeController controller = creator.nudgeController;
        // Two cases need work: a controller nudge that is still active, which is cleared first, or
        // no active nudge but a dispatched nudge state still on record.
        if (controller.activeNudge == null) {
            if (creator.currentNudge == null) {
                return;
            }
        } else {
            controller.activeNudge = null;
        }
        // An event with a null nudge state tells the listener to hide the nudge.
        UpdateGadgetPetNudgeEvent event = new UpdateGadgetPetNudgeEvent();
        event.nudgeState = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // currentNudge is cleared only when dispatch succeeds, so after a failure a later
        // clearNudge sends the hide event again.
        if (creator.dispatchNudgeEvent(event)) {
            creator.currentNudge = null;
            return;
        }
    }

    // Dismisses every open sheet and resets the back stack to the graph's start destination.
    public static final void closeNavigator(GadgetPetOverlayViewCreator creator) {
        PetNavigatorHolder holder = creator.navigatorHolder;
        PetNavigator navigator = holder.navigator;
        if (navigator != null) {
            // The navigator is detached from the holder before its sheets close.
            PetNavigatorHolder.detach(navigator, holder);
            AbstractCollection sheets = navigator.sheets;
            // The sheet list is copied and then emptied, so the loop dismisses from a snapshot
            // while navigator.sheets is already empty.
            List openSheets = ListHelpers.copyOf(sheets);
            sheets.clear();
            // Sheets close from the last one down; with three open sheets the order is index 2,
            // then 1, then 0.
            int index = KotlinHelpers.lastIndex(openSheets);
            if (index >= 0) {
                while (true) {
                    int next = index - 1;
                    ((PetSheet) openSheets.get(index)).dismiss();
                    if (next < 0) {
                        break;
                    }
                    index = next;
                }
            }
            PetSheet sheet = navigator.currentSheet;
            // The field is cleared before dismiss, so the navigator no longer points at a sheet
            // that is closing.
            navigator.currentSheet = null;
            if (sheet != null) {
                sheet.dismiss();
            }
            MutableValueFlow backStack = navigator.backStack;
            String startDestination = navigator.graph.startDestination;
            Checks.checkNotNull(startDestination);
            // The back stack is reset to just the start destination, ready for the next opening.
            List destinations = Collections.singletonList(new NavDestination(startDestination));
            FlowHelpers.setValue(backStack, null, new NavBackStack(destinations));
        }
        // The creator's popup and sheet are cleared even when no navigator was attached.
        creator.popup = null;
        creator.currentSheet = null;
    }

    // Decides whether the pet should show a nudge and reports it, or records why none is shown.
    public static final void updateNudge(GadgetPetOverlayViewCreator creator, PetViewState viewState) {
        // With nudges turned off nothing happens at all, not even clearing an existing nudge.
        if (creator.nudgesEnabled) {
            NudgeHistory history = creator.nudgeHistory;
            // Without a view state or history no decision is made, and the method ends with
            // clearNudge.
            if (viewState != null && history != null) {
                long now = ServiceLocator.getLong(creator.clock);
                PetSnapshot snapshot = viewState.snapshot;
                Meters meters = viewState.meters;
                StreakInfo streak = snapshot.streak;
                int streakCount;
                if (streak != null) {
                    streakCount = streak.count;
                } else {
                    // No streak means a count of 0, which skips the streak-ending check below.
                    streakCount = 0;
                }
                Long dismissedAt = null;
                String lastStreakDay = streak != null ? streak.lastDay : null;
                String timeZoneId = snapshot.timeZoneId;
                String label = viewState.label;
                String subLabel = viewState.subLabel;
                ActiveNudge activeNudge = creator.nudgeController.activeNudge;
                // The dismissal time is looked up only when there is no active nudge or it has not
                // been dismissed; otherwise dismissedAt stays null.
                if (activeNudge == null || !activeNudge.dismissed) {
                    NudgeDismissalStore dismissalStore = (NudgeDismissalStore) ServiceLocator.get(creator.nudgeDismissalStore);
                    String currentThreadId = creator.threadId;
                    Checks.checkNotNull(currentThreadId);
                    Iterator iterator = NudgeDismissalStore.entries(dismissalStore).iterator();
                    Object entry;
                    do {
                        boolean hasNext = iterator.hasNext();
                        dismissedAt = null;
                        if (!hasNext) {
                            entry = null;
                            break;
                        }
                        entry = iterator.next();
                    } while (!currentThreadId.equals(((NudgeDismissal) entry).threadId));
                    NudgeDismissal dismissal = (NudgeDismissal) entry;
                    if (dismissal != null) {
                        dismissedAt = dismissal.dismissedAtMs;
                    }
                }
                boolean suppressed = history.suppressed;
                long lastNudgeAt = history.lastNudgeAtMs;
                Number hoursSinceNudge;
                // A last-nudge time of zero or less means never nudged, so the hour gap stays
                // null; a negative gap counts as 0, and 7,200,000 ms counts as 2.0 hours.
                if (lastNudgeAt <= 0L) {
                    hoursSinceNudge = null;
                } else {
                    long elapsed = now - lastNudgeAt;
                    hoursSinceNudge = (elapsed < 0L ? 0L : elapsed) / 3.6E06;
                }
                MeterThresholds thresholds = creator.meterThresholds;
                // Meters, time zone id and label must be non-null, and thresholds must exist
                // before any rule is tried.
                ResultHelpers.checkNotNullArgs(meters, timeZoneId, label);
                Checks.assertNotNull(thresholds);
                NudgeDecision decision;
                decided: {
                    NudgeSuppression suppression;
                    notShown: {
                        // Checks run in a fixed order: global suppression, then a nudge within 4
                        // hours, then a dismissal within 24 hours, then the triggers.
                        if (suppressed) {
                            suppression = NudgesSuppressed.INSTANCE;
                        } else {
                            double hoursSince;
                            // A gap of 3.5 hours gives RecentNudgeSuppression with hoursSince 3.5;
                            // exactly 4.0 hours passes on.
                            if (hoursSinceNudge == null || !((hoursSince = hoursSinceNudge.doubleValue()) < 4.0)) {
                                double hoursSinceDismissal;
                                // A dismissal 10 hours ago gives RecentDismissalSuppression with
                                // 10.0; 24 hours or more, or no dismissal, passes on.
                                if (dismissedAt == null || !((hoursSinceDismissal = CreatorHelpers.millisSince(dismissedAt, now) / 3.6E06) < 24.0)) {
                                    List meterTypes = MeterValues.METERS;
                                    ArrayList lowMeters = CollectionFactory.newArrayList();
                                    // A meter counts as low only when it has a threshold and its
                                    // value is strictly below lowValue; a meter with no threshold
                                    // never counts.
                                    for (Object item : meterTypes) {
                                        Object current;
                                        Object candidate = current = item;
                                        MeterKind meterType = (MeterKind) current;
                                        MeterThreshold threshold = thresholds.thresholdFor(meterType);
                                        if (threshold != null && MeterValues.read(meters, meterType) < threshold.lowValue) {
                                            lowMeters.add(candidate);
                                        }
                                    }
                                    NudgeTrigger trigger;
                                    triggered: {
                                        // A streak that is about to end takes priority over the
                                        // meter triggers, and can even fire with no low meters.
                                        if (streakCount > 0) {
                                            Number lastDay = StreakDays.parseDay(lastStreakDay);
                                            if (lastDay != null) {
                                                long lastDayValue = lastDay.longValue();
                                                // The streak is still alive only if its last day is
                                                // today or yesterday in the pet's time zone; older
                                                // streaks skip to the meter rules.
                                                if (StreakDays.today(now, timeZoneId) - lastDayValue < 2L) {
                                                    // The streak ends at the start of the day two days
                                                    // after its last day; a last day of yesterday ends
                                                    // at midnight tonight.
                                                    long expiryDay = lastDayValue + 2L;
                                                    TimeZone timeZone;
                                                    // An empty id uses the default zone;
                                                    // TimeZone.getTimeZone returns GMT for an unknown
                                                    // id, so an id that does not match the result's id
                                                    // also falls back to the default zone.
                                                    if (timeZoneId.length() != 0) {
                                                        timeZone = TimeZone.getTimeZone(timeZoneId);
                                                        if (!timeZoneId.equals(timeZone.getID())) {
                                                            timeZone = TimeZone.getDefault();
                                                            Checks.checkResultNotNull(timeZone);
                                                        }
                                                    } else {
                                                        timeZone = TimeZone.getDefault();
                                                        Checks.checkResultNotNull(timeZone);
                                                    }
                                                    Calendar calendar = new GregorianCalendar(timeZone);
                                                    calendar.clear();
                                                    // Converts the expiry day (days since the epoch) to a civil date.
                                                    long shifted = 719468L + expiryDay;
                                                    // Works in 400-year eras of 146097 days counted from
                                                    // March 1 of year 0; expiryDay 0 gives era 4 and
                                                    // dayOfEra 135080, and negative days round the era
                                                    // down.
                                                    long era = (shifted >= 0L ? shifted : expiryDay + 573372L) / 146097L;
                                                    long dayOfEra = shifted - 146097L * era;
                                                    // Continuing the example: yearOfEra is 369,
                                                    // dayOfYear is 306 and monthIndex is 10, which gives
                                                    // day 1 of month 1.
                                                    long yearOfEra = (dayOfEra - dayOfEra / 1460L + dayOfEra / 36524L - dayOfEra / 146096L) / 365L;
                                                    long dayOfYear = dayOfEra - (365L * yearOfEra + yearOfEra / 4L - yearOfEra / 100L);
                                                    long monthIndex = (5L * dayOfYear + 2L) / 153L;
                                                    int dayOfMonth = (int) (dayOfYear - (153L * monthIndex + 2L) / 5L + 1L);
                                                    // Month index 0 is March, so indices 10 and 11 are
                                                    // January and February of the next year.
                                                    int month = (int) (monthIndex < 10L ? monthIndex + 3L : monthIndex - 9L);
                                                    // January and February add one to the year, so the
                                                    // example becomes 1970-01-01, set at midnight in the
                                                    // chosen zone.
                                                    calendar.set((int) (yearOfEra + era * 400L
                                                            + (long) (BooleanChecks.isAtMost(month, 2) ? 1 : 0)), month - 1, dayOfMonth, 0, 0, 0);
                                                    // Hours from now until that midnight; at 21:00 the
                                                    // evening before the end, the result is 3.0.
                                                    double hoursLeft = (calendar.getTimeInMillis() - now) / 3.6E06;
                                                    // The trigger fires only while 0 to 4 hours are
                                                    // left; a streak already past its end gives a
                                                    // negative value and does not fire.
                                                    if (hoursLeft >= 0.0 && hoursLeft <= 4.0) {
                                                        StreakEndingTrigger streakTrigger = new StreakEndingTrigger();
                                                        trigger = streakTrigger;
                                                        streakTrigger.hoursLeft = hoursLeft;
                                                        streakTrigger.streakCount = streakCount;
                                                        break triggered;
                                                    }
                                                }
                                            }
                                        }
                                        // Exactly one low meter gives a single-need trigger below;
                                        // no low meters gives NoLowMeters.
                                        if (lowMeters.size() != 1) {
                                            if (lowMeters.size() < 2) {
                                                suppression = NoLowMeters.INSTANCE;
                                                break notShown;
                                            }
                                            // Two or more low meters give a multiple-need trigger
                                            // only when the last nudge was at least 24 hours ago;
                                            // three low meters at 30 hours gives needCount 3.
                                            if (hoursSinceNudge != null) {
                                                double hours = hoursSinceNudge.doubleValue();
                                                if (hours >= 24.0) {
                                                    int needCount = lowMeters.size();
                                                    MultipleNeedsTrigger needsTrigger = new MultipleNeedsTrigger();
                                                    trigger = needsTrigger;
                                                    needsTrigger.needCount = needCount;
                                                    needsTrigger.hoursSinceNudge = hours;
                                                    break triggered;
                                                }
                                            }
                                        }
                                        // The one low meter and its current value make up the
                                        // single-need trigger.
                                        MeterKind meterType = (MeterKind) ListHelpers.single(lowMeters);
                                        Checks.checkParameterNotNull(meterType, 1);
                                        int value = MeterValues.read(meters, meterType);
                                        SingleNeedTrigger needTrigger = new SingleNeedTrigger();
                                        trigger = needTrigger;
                                        needTrigger.meter = meterType;
                                        needTrigger.value = value;
                                    }
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    // The chosen trigger is paired with the view state's labels to
                                    // make what the nudge shows.
                                    NudgeContent content = new NudgeContent();
                                    content.trigger = trigger;
                                    content.label = label;
                                    content.subLabel = subLabel;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    NotSuppressed notSuppressed = NotSuppressed.INSTANCE;
                                    decision = new NudgeDecision();
                                    decision.content = content;
                                    decision.suppression = notSuppressed;
                                    break decided;
                                }
                                RecentDismissalSuppression dismissalSuppression = new RecentDismissalSuppression();
                                suppression = dismissalSuppression;
                                dismissalSuppression.hoursSince = hoursSinceDismissal;
                            } else {
                                RecentNudgeSuppression nudgeSuppression = new RecentNudgeSuppression();
                                suppression = nudgeSuppression;
                                nudgeSuppression.hoursSince = hoursSince;
                            }
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                    }
                    // Every suppressed path ends here with a decision that has no content and
                    // carries its reason.
                    decision = new NudgeDecision();
                    decision.content = null;
                    decision.suppression = suppression;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                NudgeContent content = decision.content;
                if (content != null) {
                    // Content without a nudge updater returns with nothing shown and nothing
                    // cleared.
                    if (creator.nudgeUpdater != null) {
                        String currentThreadId = creator.threadId;
                        Meters currentMeters = viewState.meters;
                        Map attributes = viewState.attributes;
                        CommonHelpers.checkNotNullArgs(1, currentThreadId, currentMeters, attributes);
                        PetNudgeState nudgeState = new PetNudgeState();
                        nudgeState.content = content;
                        nudgeState.threadId = currentThreadId;
                        nudgeState.meters = currentMeters;
                        nudgeState.attributes = attributes;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // An equal nudge state that is still active is not sent again.
                        if (Checks.areEqual(creator.currentNudge, nudgeState) && creator.nudgeController.activeNudge != null) {
                            return;
                        }
                        UpdateGadgetPetNudgeEvent event = new UpdateGadgetPetNudgeEvent();
                        event.nudgeState = nudgeState;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The controller is updated only after the listener accepted the event.
                        if (creator.dispatchNudgeEvent(event)) {
                            NudgeController controller = creator.nudgeController;
                            NudgeKind kind = NudgeKinds.fromTrigger(content.trigger);
                            ActiveNudge shown = controller.activeNudge;
                            // A nudge of the same kind for the same thread is kept, including its
                            // dismissed flag; only its meters are refreshed when they changed.
                            if (shown != null && currentThreadId.equals(shown.threadId) && Checks.areEqual(shown.kind, kind)) {
                                if (!Checks.areEqual(shown.meters, currentMeters)) {
                                    shown.meters = currentMeters;
                                }
                            } else {
                                // A new kind or thread starts a fresh, undismissed active nudge.
                                ActiveNudge nudge = new ActiveNudge();
                                nudge.threadId = currentThreadId;
                                nudge.kind = kind;
                                nudge.meters = currentMeters;
                                nudge.dismissed = false;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                controller.activeNudge = nudge;
                            }
                            creator.currentNudge = nudgeState;
                            return;
                        }
                    }
                    return;
                }
                // The suppression reason is stored only when it differs from the stored one, and
                // the nudge is then cleared below.
                NudgeSuppression suppression = decision.suppression;
                NudgeController controller = creator.nudgeController;
                Checks.checkNotNull(suppression);
                if (!Checks.areEqual(controller.suppression, suppression)) {
                    controller.suppression = suppression;
                }
            }
            clearNudge(creator);
        }
    }

    @NeverInline
    public static final void restartLoadJob(GadgetPetOverlayViewCreator creator, String threadFbid) {
        // The earlier load job is handed to the new coroutine rather than cancelled, and loadJob
        // then names the new one.
        SuspendContinuation previous = JobHelpers.asParent(creator.loadJob);
        WorkScope scope = creator.coroutineScope;
        creator.loadJob = CoroutineLaunchers.launch(new PetCoroutineLambda(creator, threadFbid, previous, 7), scope);
    }

    // Builds the pet navigation graph and opens it with the given back stack.
    public static final void openNavigation(GadgetPetOverlayViewCreator creator, List destinations) {
        PetNavigatorHolder holder = creator.navigatorHolder;
        // An open navigator makes this call do nothing.
        if (holder.navigator == null) {
            if (creator.petState.getValue() == null) {
                // Without pet state there is nothing to show yet, so the request is noted in
                // pendingGuardNudgeDecision.
                creator.pendingGuardNudgeDecision = true;
            } else {
                MutableValueFlow state = creator.petState;
                MigColorScheme scheme = CommonHelpers.colorScheme(creator.colorSchemeProvider);
                FbUserSession session = creator.userSession;
                boolean streakDetail = creator.streakDetailEnabled;
                boolean customize = creator.customizeEnabled;
                boolean leaderboard = creator.leaderboardEnabled;
                long now = ServiceLocator.getLong(creator.clock);
                Locale locale = Locales.current();
                // The handlers and callbacks route sheet events back into this creator and go into
                // the shared dependencies.
                CreatorFunction firstHandler = CreatorHelpers.newFunction(creator, 74);
                CreatorFunction secondHandler = CreatorHelpers.newFunction(creator, 75);
                CreatorAction dismissAction = CreatorAction.create(creator, 73);
                CreatorFunction thirdHandler = CreatorHelpers.newFunction(creator, 76);
                CreatorCallback resultCallback = CreatorHelpers.newCallback(creator, 62);
                BooleanChecks.checkNotNullArgs(state, scheme, session);
                PetNavDependencies dependencies = new PetNavDependencies();
                dependencies.petState = state;
                dependencies.colorScheme = scheme;
                dependencies.userSession = session;
                dependencies.streakDetailEnabled = streakDetail;
                dependencies.customizeEnabled = customize;
                dependencies.leaderboardEnabled = leaderboard;
                dependencies.nowMs = now;
                dependencies.locale = locale;
                dependencies.firstHandler = firstHandler;
                dependencies.secondHandler = secondHandler;
                dependencies.dismissAction = dismissAction;
                dependencies.thirdHandler = thirdHandler;
                dependencies.resultCallback = resultCallback;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                AbstractMap factories = KotlinHelpers.newHashMap();
                // The landing destination is always present; each other route depends on its flag.
                PetNavDestinationFactory landing = new PetNavDestinationFactory(dependencies, 2);
                factories.put(new NavDestination("gadget_pet_landing"), landing);
                // One customize flag gates both the customize and the accessories destinations.
                int customizeFlag = dependencies.customizeEnabled ? 1 : 0;
                addDestinationIf(dependencies, "gadget_pet_customize", factories, 3, customizeFlag);
                addDestinationIf(dependencies, "gadget_pet_accessories", factories, 4, customizeFlag);
                addDestinationIf(dependencies, "gadget_pet_streak_detail", factories, 5, dependencies.streakDetailEnabled ? 1 : 0);
                addDestinationIf(dependencies, "gadget_pet_leaderboard", factories, 6, dependencies.leaderboardEnabled ? 1 : 0);
                if (!factories.containsKey(new NavDestination("gadget_pet_landing"))) {
                    throw CollectionUtils2.newIllegalStateException("The pet nav graph's root has no destination");
                }
                Map destinationMap = MapHelpers.immutableCopy(factories);
                PetNavGraph graph = new PetNavGraph();
                graph.startDestination = "gadget_pet_landing";
                graph.destinations = destinationMap;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                AbstractCollection known = CollectionFactory.newArrayList();
                // Requested routes that are not in the graph are dropped; asking for streak detail
                // and leaderboard with the leaderboard off keeps only streak detail.
                for (Object item : destinations) {
                    Object current;
                    Object candidate = current = item;
                    String route = ((NavDestination) current).route;
                    Checks.checkNotNull(route);
                    if (graph.destinations.containsKey(new NavDestination(route))) {
                        known.add(candidate);
                    }
                }
                // The landing destination is appended after the kept routes, so the example stack
                // is streak detail followed by landing.
                ArrayList stack = ViewHelpers.plusElement(known, new NavDestination("gadget_pet_landing"));
                NavBackStack backStack = new NavBackStack(stack);
                PetNavigator navigator = new PetNavigator(graph, backStack);
                // The holder is checked again before the new navigator is installed, and the close
                // callback is tied to both.
                if (holder.navigator == null) {
                    holder.navigator = navigator;
                    navigator.onClose = NavigatorCallback.create(navigator, holder, 43);
                    PetOverlayContainer container = creator.overlayContainer;
                    if (container != null) {
                        // The popup opens only with an attached container; a shown popup is kept
                        // so later code can dismiss it.
                        PetPopup shownPopup = PetPopupPresenter.show(container, navigator, CommonHelpers.colorScheme(creator.colorSchemeProvider));
                        if (shownPopup != null) {
                            creator.popup = shownPopup;
                            return;
                        }
                    }
                    // When no popup could be shown, the navigator is detached again so the holder
                    // is not left with a navigator that has nothing on screen.
                    PetNavigator attached = holder.navigator;
                    if (attached != null) {
                        PetNavigatorHolder.detach(attached, holder);
                        return;
                    }
                }
            }
        }
    }

    @NeverInline
    public static final void updateUiState(GadgetPetOverlayViewCreator creator, Function1 transform) {
        // The transform gets the current state; its selection, timestamp, index and accessory type
        // are kept, but its revision is replaced.
        MutableValueFlow stateFlow = creator.uiState;
        PetUiState current = (PetUiState) stateFlow.getValue();
        PetUiState updated = (PetUiState) transform.invoke(current);
        // The revision always comes from the old state plus one, so revision 3 becomes 4 even when
        // the transform changed nothing.
        int revision = current.revision + 1;
        PetSelection selection = updated.selection;
        long timestamp = updated.timestamp;
        Integer index = updated.index;
        PetAccessoryType accessoryType = updated.accessoryType;
        ValueFlowImpl.update(null, new PetUiState(accessoryType, selection, index, revision, timestamp), (ValueFlowImpl) stateFlow);
    }

    public static void addDestinationIf(Object dependencies, String route, AbstractMap factories, int destinationIndex, int enabled) {
        // The factory is built in either case but is added to the map only when the flag is
        // nonzero.
        PetNavDestinationFactory factory = new PetNavDestinationFactory(dependencies, destinationIndex);
        if (enabled != 0) {
            factories.put(new NavDestination(route), factory);
        }
    }

    private final boolean dispatchNudgeEvent(UpdateGadgetPetNudgeEvent event) {
        // A missing updater returns false, and the caller then keeps its nudge fields unchanged.
        Function1 updater = nudgeUpdater;
        if (updater != null) {
            try {
                updater.invoke(event);
                return true;
            } catch (CancellationException e) {
                // Cancellation passes through so the surrounding coroutine can stop.
                throw e;
            } catch (Throwable e) {
                Logger.logError("GadgetPetOverlayViewCreator", "Failed to update the Gadget Pet nudge", e);
                return false;
            }
        }
        return false;
    }

    // Persists the dock position, cancels all jobs and tears down the overlay.
    public final void release() {
        // A non-null simulation state is handed to a task launched on the scope; that job is kept
        // in no field, so none of the cancellations below targets it.
        PetSimulationHolder holder = simulationHolder;
        if (holder != null) {
            PetSimulation simulation = holder.simulation;
            if (simulation != null) {
                Object simulationState = simulation.state.getValue();
                if (simulationState != null) {
                    WorkScope scope = coroutineScope;
                    CoroutineLaunchers.launchOn(DispatcherProvider.get(), SimulationTasks.create(this, simulationState, null, 30), scope);
                }
            }
        }
        // The dock position is saved only while a pet is loaded and the container still holds a
        // position.
        if (petId != null) {
            PetOverlayContainer container = overlayContainer;
            if (container != null) {
                DockPosition position = container.dockPosition;
                if (position != null) {
                    DockPositionStore store = (DockPositionStore) ServiceLocator.get(dockPositionStore);
                    String currentThreadId = threadId;
                    Checks.checkParameterNotNull(currentThreadId, 1);
                    // The store lock covers the read, the merge and the write of the saved
                    // entries.
                    synchronized (store.lock) {
                        List entries = DockPositionStore.entries(store);
                        ArrayList others = CollectionFactory.newArrayList();
                        // Every saved entry for other threads is kept, and entries for this thread
                        // are dropped before the current one is added.
                        for (Object item : entries) {
                            Object current;
                            Object candidate = current = item;
                            CollectionHelpers.addIfKeyDiffers(((DockPositionEntry) current).threadId, candidate, currentThreadId, others);
                        }
                        // The default position is not saved, since attachOverlay falls back to it
                        // when a thread has no entry.
                        if (!position.equals(DockPosition.DEFAULT)) {
                            int sideValue = position.side.intValue();
                            String side;
                            // 0 is written as "l" and 1 as "r", the codes attachOverlay reads
                            // back; any other side throws.
                            if (sideValue != 0) {
                                if (sideValue != 1) {
                                    throw KotlinHelpers.noWhenBranch();
                                }
                                side = "r";
                            } else {
                                side = "l";
                            }
                            boolean collapsed = position.collapsed;
                            DockPositionEntry entry = new DockPositionEntry();
                            entry.threadId = currentThreadId;
                            entry.side = side;
                            entry.collapsed = collapsed;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            others = ViewHelpers.plusElement(others, entry);
                        }
                        // The saved list is capped at 50 entries before it is encoded to JSON.
                        List saved = ListHelpers.takeAtMost(others, 50);
                        try {
                            // The write is committed at once; any failure is logged, and teardown
                            // carries on.
                            PrefsEditor editor = PrefsHelpers.edit(store.prefs);
                            editor.putString("gadget_pet_dock_positions", store.json.encode(saved, DockPositionStore.SERIALIZER));
                            editor.commit();
                        } catch (Throwable e) {
                            Logger.logError("GadgetPetDockPositionPrefs", "Failed to persist Gadget Pet dock positions", e);
                        }
                    }
                }
            }
        }
        // The listener is told to hide the nudge, and then the controller drops its active nudge
        // and stored suppression.
        clearNudge(this);
        NudgeController controller = nudgeController;
        controller.activeNudge = null;
        controller.suppression = null;
        PetStateListenerRegistry registry = (PetStateListenerRegistry) ServiceLocator.get(stateListenerRegistry);
        String currentThreadId = threadId;
        PetStateListener listener = stateListener;
        Checks.checkNotNull(currentThreadId);
        // The same thread id and listener that attachOverlay registered are needed to remove the
        // entry.
        Checks.requireNotNull(listener);
        registry.listeners.remove(currentThreadId, listener);
        // Clearing the history makes later updateNudge calls only clear the nudge until it is set
        // again.
        nudgeHistory = null;
        closeNavigator(this);
        PetRenderer currentRenderer = renderer;
        if (currentRenderer != null) {
            // The renderer's engine is released before the field is cleared.
            currentRenderer.engine.release();
        }
        renderer = null;
        PetLifecycleObserver observer = lifecycleObserver;
        if (observer != null) {
            // The observer leaves the lifecycle it was added to, and its own job is cancelled.
            Lifecycle lifecycle = observer.lifecycle;
            if (lifecycle != null) {
                lifecycle.removeObserver(observer);
            }
            observer.lifecycle = null;
            Job observerJob = observer.job;
            if (observerJob != null) {
                observerJob.cancel(null);
            }
            observer.job = null;
        }
        lifecycleObserver = null;
        // Each job field is cancelled and then nulled, so no coroutine started by this creator
        // keeps a reference here.
        Job collect = collectJob;
        if (collect != null) {
            collect.cancel(null);
        }
        collectJob = null;
        Job preload = preloadJob;
        if (preload != null) {
            preload.cancel(null);
        }
        preloadJob = null;
        Job resolve = resolveJob;
        if (resolve != null) {
            resolve.cancel(null);
        }
        resolveJob = null;
        Job fetch = fetchJob;
        if (fetch != null) {
            fetch.cancel(null);
        }
        fetchJob = null;
        Job load = loadJob;
        if (load != null) {
            load.cancel(null);
        }
        loadJob = null;
        Job refresh = refreshJob;
        if (refresh != null) {
            refresh.cancel(null);
        }
        refreshJob = null;
        Job accessory = accessoryJob;
        if (accessory != null) {
            accessory.cancel(null);
        }
        accessoryJob = null;
        Job action = actionJob;
        if (action != null) {
            action.cancel(null);
        }
        actionJob = null;
        PetSimulationHolder simulation = simulationHolder;
        if (simulation != null) {
            // The simulation's own job is cancelled before the holder is dropped.
            simulation.job.cancel(null);
        }
        simulationHolder = null;
        // Pet state goes back to null and the UI state to an empty value with revision 0.
        petState.setValue(null);
        FlowHelpers.setValue(uiState, null, new PetUiState(null, null, null, 0, 0L));
        // Clearing petId makes fetchPetState send nothing, and a second release skips the dock
        // save.
        petId = null;
        pendingGuardNudgeDecision = false;
        PetOverlayContainer container = overlayContainer;
        if (container != null) {
            // The pet view is removed from the container, and its velocity tracker is recycled and
            // cleared.
            View content = container.contentView;
            if (content != null) {
                container.removeView(content);
            }
            container.contentView = null;
            VelocityTracker tracker = container.velocityTracker;
            if (tracker != null) {
                tracker.recycle();
            }
            container.velocityTracker = null;
        }
        overlayContainer = null;
        LithoView view = lithoView;
        if (view != null) {
            view.A11();
        }
        lithoView = null;
    }
}
